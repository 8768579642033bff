/*
 * Declares an abstract layout binding that keeps each inflated view of the service screen in a
 * final field and leaves its two variables to a subclass. A subclass passes the views to the
 * constructor in the constructor's parameter order and implements setUiHandler and setViewModel.
 * The getters return whatever those setters stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import app.notification2.NotificationTopViewModel;

/**
 * Base for a binding that holds 21 views of the service layout. It also holds the mUiHandler and
 * mViewModel variables, which stay null until a subclass setter assigns them.
 */
public abstract class ServiceItemBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView brakeLabel;
    public final ConstraintLayout brakeRow;
    public final View brakeDivider;
    public final AppCompatTextView brakeValue;
    public final AppCompatImageView clockIcon;
    public final ConstraintLayout clockRow;
    public final AppCompatTextView clockLabel;
    public final AppCompatImageView dateIcon;
    public final ConstraintLayout dateRow;
    public final View dateDivider;
    public final AppCompatTextView dateValue;
    public final AppCompatTextView dateLabel;
    public final AppCompatTextView gasolineLabel;
    public final AppCompatImageView gasolineIcon;
    public final ConstraintLayout gasolineRow;
    public final AppCompatTextView speedLabel;
    public final View gasolineDivider;
    public final AppCompatTextView speedValue;

    public BrandLiveDataHolder mUiHandler;
    public NotificationTopViewModel mViewModel;
    public final AppCompatImageView speedIcon;
    public final ConstraintLayout speedRow;
    public final View speedDivider;

    static {
        DEFAULT_VALUE = 0;
    }

    public ServiceItemBindingBase(Object obj, View view, AppCompatImageView gasolineIcon, ConstraintLayout gasolineRow, View gasolineDivider, AppCompatTextView gasolineLabel, ConstraintLayout speedRow, AppCompatTextView speedLabel, AppCompatTextView brakeLabel, View speedDivider, AppCompatImageView speedIcon, AppCompatTextView appCompatTextView, ConstraintLayout clockRow, AppCompatTextView clockLabel, AppCompatImageView clockIcon, ConstraintLayout brakeRow, View brakeDivider, AppCompatTextView brakeValue, AppCompatTextView dateValue, AppCompatImageView dateIcon, ConstraintLayout dateRow, View dateDivider, AppCompatTextView dateLabel) {
        // 11 is the number of local observable field ids that ViewDataBinding reserves for a
        // subclass to register and receive change callbacks on.
        super(obj, view, 11);
        this.gasolineIcon = gasolineIcon;
        this.gasolineRow = gasolineRow;
        this.gasolineDivider = gasolineDivider;
        this.gasolineLabel = gasolineLabel;
        this.speedRow = speedRow;
        this.speedLabel = speedLabel;
        this.brakeLabel = brakeLabel;
        this.speedDivider = speedDivider;
        this.speedIcon = speedIcon;
        // The parameter list follows its own order rather than the field order, so each caller
        // must pass the views exactly as listed; this unnamed text view becomes speedValue.
        this.speedValue = appCompatTextView;
        this.clockRow = clockRow;
        this.clockLabel = clockLabel;
        this.clockIcon = clockIcon;
        this.brakeRow = brakeRow;
        this.brakeDivider = brakeDivider;
        this.brakeValue = brakeValue;
        this.dateValue = dateValue;
        this.dateIcon = dateIcon;
        this.dateRow = dateRow;
        this.dateDivider = dateDivider;
        this.dateLabel = dateLabel;
    }

    public abstract void setUiHandler(BrandLiveDataHolder brandLiveDataHolder);

    public abstract void setViewModel(NotificationTopViewModel notificationTopViewModel);

    /**
     * Returns the stored field directly, with no rebind and no null check.
     */
    public BrandLiveDataHolder getUiHandler() {
        return mUiHandler;
    }

    public NotificationTopViewModel getViewModel() {
        return mViewModel;
    }
}
