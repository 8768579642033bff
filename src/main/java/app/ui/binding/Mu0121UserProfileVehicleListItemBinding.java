/*
 * Holds the icon and title views of one vehicle list item, plus three variables that a subclass
 * sets. With zero observable slots, ViewDataBinding tracks no LiveData for this binding. The
 * getters return null until the matching setter has run.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.vehicleselection.VehicleData;
import app.vehicleselection.VehicleSelectionForDriverListViewModel;

public abstract class Mu0121UserProfileVehicleListItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    /**
     * Set only through setDetail, because the constructor leaves it null.
     */
    public VehicleData mDetail;
    /**
     * Set only through setStatus, because the constructor leaves it null.
     */
    public VehicleSelectionForDriverListViewModel mStatus;
    public final AppCompatTextView titleView;
    public BrandResources mVehicle;

    public abstract void setDetail(VehicleData vehicleData);

    public abstract void setStatus(VehicleSelectionForDriverListViewModel vehicleSelectionForDriverListViewModel);

    public abstract void setVehicle(BrandResources brandResources);

    public Mu0121UserProfileVehicleListItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // 0 observable fields: new values reach the views only through the setters.
        super(obj, view, 0);
        this.iconView = appCompatImageView;
        this.titleView = appCompatTextView;
    }

    public VehicleData getDetail() {
        return mDetail;
    }

    public VehicleSelectionForDriverListViewModel getStatus() {
        return mStatus;
    }

    public BrandResources getVehicle() {
        return mVehicle;
    }
}
