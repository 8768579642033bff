/*
 * Copies the stop screen's check box state into the button's enabled state each time the check box
 * LiveData emits.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_03_StopJalriTix;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.jalritix.stop.StopJalriTixViewModel;
import logging.AppLogger;

/**
 * The stop screen's (MU08_03) check box observer (checkBoxStatus), taken out of the observer class
 * that R8 had merged for many fragments (app.biometric.EventObserver case 23), unchanged.
 */
public final class StopJalriTixObserver implements Observer<Object> {
    public final MU08_03_StopJalriTixFragment fragment;

    public StopJalriTixObserver(MU08_03_StopJalriTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        MU08_03_StopJalriTixFragment mU08_03_StopJalriTixFragment = fragment;
        Boolean bool3 = (Boolean) obj;
        int stopCarLogIndex = MU08_03_StopJalriTixFragment.DEFAULT_INDEX;
        MutableLiveData<Boolean> checkBoxStatus = mU08_03_StopJalriTixFragment.getStopViewModel().checkBoxStatus;
        // Logs the LiveData object itself next to the emitted value, not the LiveData's current
        // value.
        AppLogger.logger.debug("checkBoxStatus " + bool3 + ", " + checkBoxStatus);
        StopJalriTixViewModel stopViewModel = mU08_03_StopJalriTixFragment.getStopViewModel();
        // Reads the value back from the view model instead of using the emitted one; a null value
        // leaves buttonEnabledState as it was.
        Boolean value4 = stopViewModel.checkBoxStatus.getValue();
        if (value4 != null) {
            // setValue is synchronous, so this observer must be called on the main thread.
            stopViewModel.buttonEnabledState.setValue(value4);
        }
    }
}
