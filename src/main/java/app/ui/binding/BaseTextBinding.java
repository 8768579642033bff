/*
 * Holds the views and the two bound variables of a help layout, while subclasses implement the
 * setters that store those variables and apply them to the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import airconditioner2.AirConditionerSettingViewModel;

/**
 * Base for a help layout of five text views and one icon. Subclasses bind mUiState and mViewModel.
 */
public abstract class BaseTextBinding extends ViewDataBinding {
    /**
     * Public and not final, so the subclass setters can store into it; the getters return whatever
     * was stored, or null before any store.
     */
    public BrandResources mUiState;
    public AirConditionerSettingViewModel mViewModel;
    public final AppCompatTextView frontStatusText;
    public final AppCompatTextView frontTitleText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView rearStatusText;
    public final AppCompatTextView rearTitleText;
    public final AppCompatTextView afterTitleText;

    public abstract void setUiState(BrandResources brandResources);

    public abstract void setViewModel(AirConditionerSettingViewModel airConditionerSettingViewModel);

    public BaseTextBinding(Object _bindingComponent, View _root, AppCompatTextView settingHelpTitle, AppCompatTextView settingHelpSubTitle, AppCompatImageView settingHelpIcon, AppCompatTextView settingHelpDetail, AppCompatTextView settingHelpFooter, AppCompatTextView settingHelpFooterRequired) {
        // The last argument reserves two observable slots, which subclasses track under local ids
        // 0 and 1.
        super(_bindingComponent, _root, 2);
        // Views are stored in parameter order. For example, settingHelpFooterRequired becomes
        // afterTitleText.
        this.frontStatusText = settingHelpTitle;
        this.frontTitleText = settingHelpSubTitle;
        this.iconImage = settingHelpIcon;
        this.rearStatusText = settingHelpDetail;
        this.rearTitleText = settingHelpFooter;
        this.afterTitleText = settingHelpFooterRequired;
    }

    /**
     * Returns the value exactly as the last setter stored it.
     */
    public BrandResources getUiState() {
        return mUiState;
    }

    public AirConditionerSettingViewModel getViewModel() {
        return mViewModel;
    }
}
