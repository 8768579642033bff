/*
 * Holds the eight views and the two bound variables of a setting detail layout, while subclasses
 * implement the setters that store those variables and apply them to the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import airconditioner2.AirConditionerSettingViewModel;

/**
 * Base for a detail layout of seven text views and one icon. Subclasses bind mViewModel and
 * mUiState.
 */
public abstract class BaseTextImageBinding extends ViewDataBinding {
    /**
     * Public and not final, so the subclass setters can store into it; getViewModel returns it as
     * stored, and it is null until one is set.
     */
    public AirConditionerSettingViewModel mViewModel;
    public BrandResources mUiState;
    /**
     * Driver, passenger and steering each get a pair of text views, one for status and one for
     * title.
     */
    public final AppCompatTextView driverStatusText;
    public final AppCompatTextView driverTitleText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView passengerStatusText;
    public final AppCompatTextView passengerTitleText;
    public final AppCompatTextView steeringStatusText;
    public final AppCompatTextView steeringTitleText;
    public final AppCompatTextView afterTitleText;

    public abstract void setViewModel(AirConditionerSettingViewModel airConditionerSettingViewModel);

    public abstract void setUiState(BrandResources brandResources);

    public BaseTextImageBinding(Object _bindingComponent, View _root, AppCompatTextView settingDetailTitle, AppCompatTextView settingDetailSubTitle, AppCompatImageView settingDetailIcon, AppCompatTextView settingDetailBold, AppCompatTextView settingDetailFooter, AppCompatTextView settingDetailFooterSubTitle, AppCompatTextView settingDetailFooterRequired, AppCompatTextView settingDetailFooterNote) {
        // The last argument reserves two observable slots, which subclasses track under local ids
        // 0 and 1.
        super(_bindingComponent, _root, 2);
        // Views are stored in parameter order, under field names that differ from the parameter
        // names. For example, settingDetailBold becomes passengerStatusText.
        this.driverStatusText = settingDetailTitle;
        this.driverTitleText = settingDetailSubTitle;
        this.iconImage = settingDetailIcon;
        this.passengerStatusText = settingDetailBold;
        this.passengerTitleText = settingDetailFooter;
        this.steeringStatusText = settingDetailFooterSubTitle;
        this.steeringTitleText = settingDetailFooterRequired;
        this.afterTitleText = settingDetailFooterNote;
    }

    public AirConditionerSettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns the value exactly as the last setter stored it.
     */
    public BrandResources getUiState() {
        return mUiState;
    }
}
