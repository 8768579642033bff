/*
 * Mirrors the stop screen's check box into its button: each change on the fragment's stop view
 * model is logged, and then the view model's current checkBoxStatus is copied into buttonEnabled.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_04_StopTorsaRel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import brand.StopTorsaRelViewModel;
import logging.AppLogger;

/**
 * The stop screen's (MU09_04) check box observer (checkBoxStatus), taken out of the observer class
 * that R8 had merged for many fragments (app.biometric.EventObserver case 27), unchanged.
 */
public final class StopTorsaRelObserver implements Observer<Object> {
    public final MU09_04_StopTorsaRelFragment fragment;

    public StopTorsaRelObserver(MU09_04_StopTorsaRelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        MU09_04_StopTorsaRelFragment mU09_04_StopTorsaRelFragment = fragment;
        Boolean bool5 = (Boolean) obj;
        int defaultRequestCode = MU09_04_StopTorsaRelFragment.defaultRequestCode;
        MutableLiveData<Boolean> checkBoxStatus2 = mU09_04_StopTorsaRelFragment.getStopDiagnosisViewModel().checkBoxStatus;
        AppLogger.logger.debug("checkBoxStatus " + bool5 + ", " + checkBoxStatus2);
        StopTorsaRelViewModel stopDiagnosisViewModel = mU09_04_StopTorsaRelFragment.getStopDiagnosisViewModel();
        // The emitted value is only logged. The enabled state is taken from checkBoxStatus's
        // current value, so true enables the button and false disables it.
        Boolean value8 = stopDiagnosisViewModel.checkBoxStatus.getValue();
        // A null checkBoxStatus leaves buttonEnabled holding whatever it held before.
        if (value8 != null) {
            stopDiagnosisViewModel.buttonEnabled.setValue(value8);
        }
    }
}
