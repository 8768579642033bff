package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import airconditioner.AirConditionerViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of the 18PHV air conditioner setting screen (mu75_03_air_conditioner_setting_18phv_fragment): the two
 * included sub-bindings its implementation Mu7503AirConditionerSetting18phvFragmentBindingImpl hands over, and the two variables
 * MU75_03_AirConditionerSetting18phvFragment sets.
 */
public abstract class CarDetailBinding extends ViewDataBinding {
    public final ProfileHeaderBinding firstHolder;
    public final SwitchItemBinding secondHolder;

    public BrandResources mCar;
    public AirConditionerViewModel mPushSettings;

    public CarDetailBinding(Object bindingComponent, View root, ProfileHeaderBinding firstHolder,
            SwitchItemBinding secondHolder) {
        // Three observed fields: the two included bindings and the view model's large-room flag.
        super(bindingComponent, root, 3);
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
    }

    public abstract void setCar(BrandResources car);

    public abstract void setPushSettings(AirConditionerViewModel pushSettings);

    public BrandResources getCar() {
        return mCar;
    }

    public AirConditionerViewModel getPushSettings() {
        return mPushSettings;
    }

    /** Inflates mu75_03_air_conditioner_setting_18phv_fragment and binds it through the app's binding mapper. */
    public static CarDetailBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<CarDetailBinding>inflateInternal(inflater, R.layout.mu75_03_air_conditioner_setting_18phv_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
