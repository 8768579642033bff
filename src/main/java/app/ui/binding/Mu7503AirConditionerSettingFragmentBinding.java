/*
 * Declares the binding for the air-conditioner setting screen. It holds the eight included row
 * bindings, passed in by the subclass constructor and kept as final fields. It also holds the
 * three screen variables, whose setters the subclass supplies and whose current values the getters
 * return. inflate builds an instance from the screen layout.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import airconditioner.settings.AirConditionerSettingModel;
import app.di.BrandResources;
import airconditioner2.AirConditionerSettingViewModel;

public abstract class Mu7503AirConditionerSettingFragmentBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    /**
     * The variable fields are public and are written by the subclass setters. Assigning them
     * directly skips the dirty bits, so no rebind follows.
     */
    public AirConditionerSettingModel mPresenter;
    public BrandResources mUiState;
    public AirConditionerSettingViewModel mViewModel;
    /**
     * Each row field receives the constructor argument in the same position. The argument names
     * differ from the field names, so match them by position when editing.
     */
    public final SwitchRowBinding switchRowBinding;
    public final DateItemBinding dateItemBinding;
    public final ToggleRowBinding toggleRowBinding;
    public final ProductPanelBinding productPanelBinding;
    public final SwitchLayoutBinding switchLayoutBinding;
    public final AirConditionerTemperatureBinding temperatureBinding;
    public final ViewModelBindingBase viewModelBinding;
    public final ItemCardBinding itemCardBinding;

    public abstract void setUiState(BrandResources brandResources);

    public abstract void setPresenter(AirConditionerSettingModel airConditionerSettingModel);

    public abstract void setViewModel(AirConditionerSettingViewModel airConditionerSettingViewModel);

    public Mu7503AirConditionerSettingFragmentBinding(Object _bindingComponent, View _root, SwitchRowBinding settingItemSwitch1, DateItemBinding settingItemDate, ToggleRowBinding settingItemSwitch2, ProductPanelBinding settingItemSwitch3, SwitchLayoutBinding settingItemSwitch4, AirConditionerTemperatureBinding settingItemTemperature, ViewModelBindingBase settingItemTitle, ItemCardBinding core) {
        // The third argument is the local field count given to ViewDataBinding, here 12.
        super(_bindingComponent, _root, 12);
        this.switchRowBinding = settingItemSwitch1;
        this.dateItemBinding = settingItemDate;
        this.toggleRowBinding = settingItemSwitch2;
        this.productPanelBinding = settingItemSwitch3;
        this.switchLayoutBinding = settingItemSwitch4;
        this.temperatureBinding = settingItemTemperature;
        this.viewModelBinding = settingItemTitle;
        this.itemCardBinding = core;
    }

    public AirConditionerSettingModel getPresenter() {
        return mPresenter;
    }

    public BrandResources getUiState() {
        return mUiState;
    }

    public AirConditionerSettingViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates mu75_03_air_conditioner_setting_fragment and binds it through the app's binding mapper. */
    public static Mu7503AirConditionerSettingFragmentBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the returned binding's root is left
        // unattached to any view group. Uses the default DataBindingComponent.
        return ViewDataBinding.<Mu7503AirConditionerSettingFragmentBinding>inflateInternal(inflater, R.layout.mu75_03_air_conditioner_setting_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
