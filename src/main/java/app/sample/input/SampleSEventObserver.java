package app.sample.input;


import kotlin.Unit;

import app.memory.MessageFormatter;

import jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu927_input_sample.MU927_SampleFragment;

import logging.AppLogger;
import androidx.lifecycle.Observer;

/**
 * Same two-role pattern as the M observer. caseId 0 takes S1 error-text changes as a String, and
 * any other value takes S button events as a Unit.
 */
public final class SampleSEventObserver implements Observer {
    // 0 observes the S1 error text, any other value the S button events
    public final int caseId;
    public final MU927_SampleFragment fragment;

    public SampleSEventObserver(MU927_SampleFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.caseId;
        MU927_SampleFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                String str = (String) value;
                int defaultIndex = MU927_SampleFragment.DEFAULT_INDEX;
                AppLogger.errorLogger.log("errorTextS1 " + str + ", " + fragment.getViewModel113().s1Entered);
                String text = fragment.getViewModel113().s1Text.getValue();
                // Only non-empty text sets s1Entered to TRUE. Null or empty text leaves the flag
                // unchanged.
                boolean hasText = text != null && text.length() > 0;
                if (hasText) {
                    fragment.getViewModel113().s1Entered.postValue(Boolean.TRUE);
                }
                // The S button check is done inline, with a single message. A null message counts
                // as empty, so the button is enabled.
                SampleInputViewModel viewModel = fragment.getViewModel113();
                // The S button is enabled only while the error message is empty.
                String[] messages = {(String) viewModel.s1Message.getValue()};
                boolean allEmpty = true;
                for (String message : messages) {
                    AppLogger.errorLogger.log(MessageFormatter.format("controlButtonS: ", message));
                    if (message != null && message.length() != 0) {
                        allEmpty = false;
                        break;
                    }
                }
                // Set on every S1 error-text change, whether or not text was entered.
                viewModel.buttonSEnabled.postValue(Boolean.valueOf(allEmpty));
                return;
            }
            default: {
                Unit unit = (Unit) value;
                int defaultIndex = MU927_SampleFragment.DEFAULT_INDEX;
                AppLogger.errorLogger.log("buttonSEvent " + unit);
                fragment.hideKeyboard();
                fragment.getViewModel113().loading.postValue(Boolean.FALSE);
                return;
            }
        }
    }
}
