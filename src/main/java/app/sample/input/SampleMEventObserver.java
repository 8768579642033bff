package app.sample.input;


import kotlin.Unit;

import jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu927_input_sample.MU927_SampleFragment;

import logging.AppLogger;
import androidx.lifecycle.Observer;

/**
 * Serves two sources, chosen by caseId. onChanged casts its value to String for caseId 0 and to Unit
 * otherwise, so pairing a caseId with the wrong source fails with a ClassCastException.
 */
public final class SampleMEventObserver implements Observer {
    // 0 observes the M1 error text, any other value the M button events
    public final int caseId;
    public final MU927_SampleFragment fragment;

    public SampleMEventObserver(MU927_SampleFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.caseId;
        MU927_SampleFragment fragment = this.fragment;
        int entered = 0;
        switch (i) {
            case 0: {
                String str = (String) value;
                int defaultIndex = MU927_SampleFragment.DEFAULT_INDEX;
                AppLogger.errorLogger.log("errorTextM1 " + str + ", " + fragment.getViewModel113().m1Entered);
                String text = fragment.getViewModel113().m1Text.getValue();
                // Only non-empty text sets m1Entered to TRUE. Null or empty text leaves the flag
                // as it was.
                if (text != null && text.length() > 0) {
                    entered = 1;
                }
                if (entered != 0) {
                    fragment.getViewModel113().m1Entered.postValue(Boolean.TRUE);
                }
                // Runs whether or not text was entered, so the M button follows every M1
                // error-text change.
                fragment.getViewModel113().updateButtonStates();
                return;
            }
            default: {
                Unit unit = (Unit) value;
                int defaultIndex = MU927_SampleFragment.DEFAULT_INDEX;
                AppLogger.errorLogger.log("buttonMEvent " + unit);
                // Runs on every M button event, whatever the Unit value.
                fragment.hideKeyboard();
                fragment.getViewModel113().loading.postValue(Boolean.FALSE);
                return;
            }
        }
    }
}
