package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_RemoteAirConditionerLoading18phv;

import androidx.lifecycle.Observer;

import app.remote.aircon.LoadingToInactiveNavAction;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;

/**
 * The 18phv air-conditioner loading screen's observer of its model's confirmationSettingLiveData (the setting when
 * the air conditioner is already running): clears loading and goes to the in-active screen. Taken out of the observer
 * class that R8 had merged for many fragments (app.selbevik.FragmentEventObserver, its case 24).
 */
public final class Loading18phvActiveObserver implements Observer<Object> {
    public final MU75_00_RemoteAirConditionerLoading18phvFragment owner;

    public Loading18phvActiveObserver(MU75_00_RemoteAirConditionerLoading18phvFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object data) {
                MU75_00_RemoteAirConditionerLoading18phvFragment loadingFragment = this.owner;
                AirConditionerSetting18phv settingData = (AirConditionerSetting18phv) data;
                // A null setting skips both steps, so the loading flag stays as it was. Otherwise
                // loading is cleared before navigating with the setting.
                if (settingData != null) {
                    loadingFragment.getLoading18phvViewModel().loading.setValue(Boolean.FALSE);
                    loadingFragment.getLoading18phvViewModel().navigateEvent.setValue(new LoadingToInactiveNavAction(settingData));
                }
    }
}
