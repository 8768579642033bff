/*
 * Abstract binding for the car-info panel row. It holds the row's constraint layout, icon and
 * label, plus two variables: item, the brand colour holder, and icon, the panel view model. The
 * subclass setters fill mItem and mIcon, and the getters read them back. inflate creates an
 * instance through the default component.
 */
package app.ui.binding;

import android.view.ViewGroup;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import carinfo.panel.PanelVisibleViewModel;

public abstract class MU0001_71_CarInfoPanelFragmentBinding extends ViewDataBinding {
    /**
     * Assigned once in the static block and always 0.
     */
    public static final int ROOT_ID;
    public BrandLiveDataHolder mItem;
    public PanelVisibleViewModel mIcon;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final AppCompatTextView labelText;

    static {
        ROOT_ID = 0;
    }

    public MU0001_71_CarInfoPanelFragmentBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , ImageView iconImage
        , AppCompatTextView labelText
    ) {
        // The four observable slots match the four LiveData values the implementation registers
        // from the brand holder.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setItem(BrandLiveDataHolder ItemModel);
    public abstract void setIcon(PanelVisibleViewModel IconModel);

    public BrandLiveDataHolder getItem() {
        return mItem;
    }

    public PanelVisibleViewModel getIcon() {
        return mIcon;
    }

    /** Inflates mu00_01_71_car_info_panel_fragment into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static MU0001_71_CarInfoPanelFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns the binding the default component maps to it.
        return ViewDataBinding.<MU0001_71_CarInfoPanelFragmentBinding>inflateInternal(inflater, R.layout.mu00_01_71_car_info_panel_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
