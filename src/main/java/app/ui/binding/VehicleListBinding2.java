/*
 * Abstract binding for the vehicle list panel layout, holding its action layout, two texts, a
 * scroll view, the vehicle list and a reload icon. It reserves two observable slots and stores one
 * panel-model variable. The setter is left to a concrete subclass. Two static inflate methods
 * build the binding through inflateInternal with the default component: one without a parent, the
 * other with a caller-given parent and attach choice.
 */
package app.ui.binding;

import android.view.ViewGroup;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_VehicleCustomListView;
import app.profile.panel.VehicleListPanelViewModel;

public abstract class VehicleListBinding2 extends ViewDataBinding {
    /**
     * 0 is the index of the first layout variant.
     */
    public static final int DEFAULT_INDEX = 0;

    public VehicleListPanelViewModel mPanelModel;
    public final ConstraintLayout actionLayout;
    public final TextView requestingText;
    public final ScrollView rootLayout;
    public final MD01_VehicleCustomListView vehicleList;
    public final TextView loadingText;
    public final ImageView reloadIcon;

    public VehicleListBinding2(
            Object component,
            View root,
            ConstraintLayout actionLayout,
            TextView requestingText,
            ScrollView rootLayout,
            MD01_VehicleCustomListView vehicleList,
            TextView loadingText,
            ImageView reloadIcon
    ) {
        // Reserves two observable slots, so a subclass can keep up to two LiveData or observables
        // registered at once.
        super(component, root, 2);
        this.actionLayout = actionLayout;
        this.requestingText = requestingText;
        this.rootLayout = rootLayout;
        this.vehicleList = vehicleList;
        this.loadingText = loadingText;
        this.reloadIcon = reloadIcon;
    }

    /**
     * Left abstract, so storing the model and requesting a rebind depend on the subclass.
     */
    public abstract void setPanelModel(VehicleListPanelViewModel mPanelModel);

    public VehicleListPanelViewModel getPanelModel() {
        return mPanelModel;
    }

    /** Inflates mu00_01_01_vehicle_list_panel_fragment and binds it through the app's binding mapper. */
    public static VehicleListBinding2 inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root's layout parameters in the XML are not
        // applied, and the caller must add the returned root view itself.
        return ViewDataBinding.<VehicleListBinding2>inflateInternal(inflater, R.layout.mu00_01_01_vehicle_list_panel_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is given but attachToRoot is false, root supplies only layout parameters; when
     * attachToRoot is true, the inflated view is added to root.
     */
    public static VehicleListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VehicleListBinding2>inflateInternal(inflater, R.layout.mu00_01_01_vehicle_list_panel_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
