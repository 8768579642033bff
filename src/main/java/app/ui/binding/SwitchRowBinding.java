/*
 * Binds a row of a switch, a divider and a title label to a setting model and brand style, with
 * the views fixed at construction and the setters left abstract.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import airconditioner.settings.AirConditionerSettingModel;
import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;

public abstract class SwitchRowBinding extends ViewDataBinding {
    public final SwitchCompat mSwitch;
    public final View mDivider;
    public final AppCompatTextView mTitle;

    public AirConditionerSettingModel mSwitchModel;
    public BrandResources mStyle;

    public SwitchRowBinding(Object bindingComponent, View root, SwitchCompat switchButton, View divider, AppCompatTextView label) {
        // 2 is the count of observable local fields the base binding class tracks.
        super(bindingComponent, root, 2);
        this.mSwitch = switchButton;
        this.mDivider = divider;
        this.mTitle = label;
    }

    public abstract void setSwitchModel(AirConditionerSettingModel model);
    /**
     * No field or getter for this header model is declared here, unlike mSwitchModel and mStyle.
     */
    public abstract void setHeaderModel(AirConditionerSettingViewModel viewModel);
    public abstract void setStyle(BrandResources resources);

    public AirConditionerSettingModel getSwitchModel() {
        return mSwitchModel;
    }

    public BrandResources getStyle() {
        return mStyle;
    }
}
