package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop18phv;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import airconditioner.top18phv.BraviBexSettingAction;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;

/**
 * The 18phv air-conditioner top screen's observer of AirConditionerTop18phvViewModel.eventTrigger (its only
 * Boolean event): clears loading, stores the "show next time" choice after a quick start and goes to the startup
 * confirmation. Taken out of the observer class that R8 had merged for many fragments
 * (app.selbevik.FragmentEventObserver, its case 26).
 */
public final class Top18phvEventTriggerObserver implements Observer<Object> {
    public final MU75_01_RemoteAirConditionerTop18phvFragment owner;

    public Top18phvEventTriggerObserver(MU75_01_RemoteAirConditionerTop18phvFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object data) {
                MU75_01_RemoteAirConditionerTop18phvFragment acTop18Fragment = (MU75_01_RemoteAirConditionerTop18phvFragment) owner;
                Boolean acState = (Boolean) data;
                if (acState) {
                    acTop18Fragment.getRemoteServiceViewModel().loading.setValue(Boolean.FALSE);
                    // The next-viewing choice is persisted only after a quick start. A null
                    // value is saved as false.
                    if (acTop18Fragment.getAirConditionerViewModel().isQuickStart) {
                        Boolean nextViewing = acTop18Fragment.getRemoteServiceViewModel().checkNextViewingFlg.getValue();
                        boolean viewingValue = nextViewing == null ? false : nextViewing;
                        acTop18Fragment.getRemoteServiceViewModel().dataRepository.updateCheckNextViewing(viewingValue);
                    }
                    MutableLiveData navEvent = acTop18Fragment.getRemoteServiceViewModel().navigateEvent;
                    AirConditionerSetting18phv settingData = acTop18Fragment.getAirConditionerViewModel().setting;
                    navEvent.setValue(new BraviBexSettingAction(settingData));
                }
    }
}
