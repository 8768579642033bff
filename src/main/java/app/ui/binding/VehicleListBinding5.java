package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import app.vehicleselection.VehicleSelectionForDriverListViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_21_VehicleSelectionForDriverList.MU01_21_VehicleListAdapter;

/**
 * Holds the title, scroll container and vehicle list views, fixed at construction. Bound values
 * arrive through the abstract setters.
 */
public abstract class VehicleListBinding5 extends ViewDataBinding {
    public static final int ROOT_ID;
    public BrandResources mViewModel;
    public MU01_21_VehicleListAdapter mAdapter;
    public final TextView titleText;
    public final ScrollView listScroll;
    public final RecyclerView vehicleList;

    static {
        ROOT_ID = 0;
    }

    public VehicleListBinding5(Object _bindingComponent, View _root
        , TextView titleText
        , ScrollView listScroll
        , RecyclerView vehicleList
    ) {
        // 0 local fields: this layout observes no fields for changes.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.listScroll = listScroll;
        this.vehicleList = vehicleList;
    }
    public abstract void setUiState(VehicleSelectionForDriverListViewModel UiState);
    public abstract void setAdapter(MU01_21_VehicleListAdapter adapter);
    public abstract void setViewModel(BrandResources ViewModel);

    public MU01_21_VehicleListAdapter getAdapter() {
        return mAdapter;
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }
}
