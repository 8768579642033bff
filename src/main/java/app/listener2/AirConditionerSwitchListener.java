package app.listener2;

import android.widget.CompoundButton;

import app.aircon.AirConditionerReservationViewModel;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;

import app.ui.binding.AirConditionerSettingBinding;
import app.ui.binding.Mu7506RemoteAirConditionerReserveAdapterBindingImpl;

public final class AirConditionerSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final AirConditionerHost host;

    public AirConditionerSwitchListener( AirConditionerHost airConditionerHost ) {
        this.host = airConditionerHost;
    }

    @Override
    public void onCheckedChanged(final CompoundButton cb, final boolean isChecked) {
        // The host must be an Mu7506RemoteAirConditionerReserveAdapterBindingImpl, or this cast throws
        // ClassCastException. isChecked is not passed on; the view model is only told to toggle
        // the bound setting.
        AirConditionerSettingBinding ose = (Mu7506RemoteAirConditionerReserveAdapterBindingImpl) this.host;
        AirConditionerSetting as = ose.mAirConditionerSetting;
        AirConditionerReservationViewModel avm = ose.mSettingsModel;
        // With no view model bound, the switch change is dropped.
        if (avm != null) {
            avm.eventToggleSwitch(as);
        }
    }

    public interface AirConditionerHost {
    }
}
