package app.ui.binding;

import android.view.ViewGroup;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mu00_01_00_car_info_top_welcome_panel_fragment (implemented by WelcomePanelBinding): views in the order the implementation passes them and named as it names
 * them; variables itemModel, as its setters keep them.
 */
public abstract class IncludedItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final AppCompatTextView labelText;

    public app.brand.BrandLiveDataHolder itemModel;

    protected IncludedItemBinding(Object bindingComponent, View root, AppCompatImageView iconImage, AppCompatTextView labelText) {
        super(bindingComponent, root, 1);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public abstract void setItemModel(app.brand.BrandLiveDataHolder itemModel);

    public abstract void refreshBindings();

    /** Inflates mu00_01_00_car_info_top_welcome_panel_fragment and binds it through the app's binding mapper. */
    public static IncludedItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<IncludedItemBinding>inflateInternal(inflater, R.layout.mu00_01_00_car_info_top_welcome_panel_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static IncludedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IncludedItemBinding>inflateInternal(inflater, R.layout.mu00_01_00_car_info_top_welcome_panel_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
