/*
 * Declares the abstract data-binding class for the
 * mu01_21_vehicle_selection_for_driver_list_fragment layout. It holds the title text, scroll view
 * and vehicle RecyclerView as final fields, plus three variable fields that only the concrete
 * subclass's setters assign. Both inflate methods hand the layout to
 * ViewDataBinding.inflateInternal with the default component, which yields the concrete binding.
 * Callers then set the variables, and the subclass pushes the adapter into vehicleList on its next
 * rebind.
 */
package app.ui.binding;

import android.view.ViewGroup;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import app.vehicleselection.VehicleSelectionForDriverListViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_21_VehicleSelectionForDriverList.MU01_21_VehicleListAdapter;

public abstract class Mu01_21_VehicleSelectionForDriverListFragmentBinding extends ViewDataBinding {
    public static final int ROOT_ID;
    /**
     * Variable fields stay null until a setter runs; the subclass writes each one before setting
     * its dirty bit, so the rebind reads the new value.
     */
    public BrandResources mViewModel;
    public MU01_21_VehicleListAdapter mAdapter;
    public VehicleSelectionForDriverListViewModel mUiState;
    public final TextView titleText;
    public final ScrollView listScroll;
    public final RecyclerView vehicleList;

    static {
        ROOT_ID = 0;
    }

    /**
     * Views must come in the order title, scroll, list; the subclass casts bindings[1] to
     * bindings[3] to these types in exactly that order.
     */
    public Mu01_21_VehicleSelectionForDriverListFragmentBinding(Object _bindingComponent, View _root
        , TextView titleText
        , ScrollView listScroll
        , RecyclerView vehicleList
    ) {
        // A local field count of 0 means this binding observes no observable fields, which is why
        // the subclass's onFieldChange ignores every change.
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

    public VehicleSelectionForDriverListViewModel getUiState() {
        return mUiState;
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }

    /** Inflates mu01_21_vehicle_selection_for_driver_list_fragment and binds it through the app's binding mapper. */
    public static Mu01_21_VehicleSelectionForDriverListFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<Mu01_21_VehicleSelectionForDriverListFragmentBinding>inflateInternal(inflater, R.layout.mu01_21_vehicle_selection_for_driver_list_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works like the one-argument inflate but lets the caller give a parent for layout params and
     * choose whether to attach; the one-argument form passes null and false.
     */
    public static Mu01_21_VehicleSelectionForDriverListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<Mu01_21_VehicleSelectionForDriverListFragmentBinding>inflateInternal(inflater, R.layout.mu01_21_vehicle_selection_for_driver_list_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
