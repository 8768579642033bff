/*
 * Holds fixed references to eighteen views of a vehicle detail layout, plus three variables: user,
 * vehicle and car-info models. The views are assigned once in the constructor by parameter
 * position. The three setters are abstract and left to a concrete binding, and the getters return
 * whatever was last stored, which is null before any setter runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.carlog.CarLogData;
import app.lorrolin.LorroLinViewModel;

public abstract class VehicleDetailBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView modelText;
    public final AppCompatTextView yearText;
    public final AppCompatTextView priceText;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView statusText;
    public final AppCompatTextView detailText;
    public final TextView labelText;
    public final TextView valueText;
    public final AppCompatTextView unitText;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView noteText;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;
    public final AppCompatTextView actionText;
    public CarLogData mUserModel;
    public LorroLinViewModel mVehicleModel;
    public BrandResources mCarInfo;

    /**
     * Views are assigned by position, so a subclass must pass them in exactly this order. For
     * example, the seventh view argument (textView7) becomes statusText, not a header view.
     */
    public VehicleDetailBinding(
            Object component,
            View root,
            TextView textView,
            TextView textView2,
            AppCompatTextView textView3,
            AppCompatTextView textView4,
            AppCompatTextView textView5,
            AppCompatTextView textView6,
            ConstraintLayout headerLayout,
            AppCompatTextView textView7,
            AppCompatTextView textView8,
            TextView textView9,
            TextView textView10,
            AppCompatTextView textView11,
            ConstraintLayout footerLayout,
            AppCompatTextView textView12,
            View view2,
            View view3,
            View view4,
            AppCompatTextView textView13
    ) {
        // Reserves one observable slot, so a subclass can keep one LiveData or observable
        // registered at a time.
        super(component, root, 1);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.nameText = textView3;
        this.modelText = textView4;
        this.yearText = textView5;
        this.priceText = textView6;
        this.headerLayout = headerLayout;
        this.statusText = textView7;
        this.detailText = textView8;
        this.labelText = textView9;
        this.valueText = textView10;
        this.unitText = textView11;
        this.footerLayout = footerLayout;
        this.noteText = textView12;
        this.topDivider = view2;
        this.middleDivider = view3;
        this.bottomDivider = view4;
        this.actionText = textView13;
    }

    /**
     * Each setter is abstract; storing the value and scheduling a rebind are left to the subclass.
     */
    public abstract void setUserModel(CarLogData mUserModel);

    public abstract void setVehicleModel(LorroLinViewModel mVehicleModel);

    public abstract void setCarInfo(BrandResources mCarInfo);

    /**
     * Returns the stored field directly, which is null until setUserModel has stored something.
     */
    public CarLogData getUserModel() {
        return mUserModel;
    }

    public LorroLinViewModel getVehicleModel() {
        return mVehicleModel;
    }

    /**
     * Returns mCarInfo as last stored, or null before setCarInfo.
     */
    public BrandResources getCarInfo() {
        return mCarInfo;
    }
}
