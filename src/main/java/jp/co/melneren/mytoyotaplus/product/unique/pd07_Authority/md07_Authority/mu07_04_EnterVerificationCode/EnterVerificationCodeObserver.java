package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_04_EnterVerificationCode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.brand.resources.AppendHelper.MessageBuilder;
import app.verification.panel.EnterVerificationCodeViewModel;
import kotlin.Pair;
import logging.AppLogger;
import timber.log.Timber;

/**
 * The verification code screen's (MU07_04) observers, taken out of the observer classes that R8 had
 * merged for many fragments: 0 = the error text of the entered code (codeFlow;
 * app.biometric.FragmentEventObserver case 13), 1 = the submit button (onSubmitClicked;
 * app.base2.FragmentEventObserver case 16), 2 = the text link back to the QR reader
 * (onSecondaryClicked; app.biometric.EventObserver case 18). The two clicks hand their result
 * ("verification_code_result") to the previous screen through the view model's transition-back
 * event (BaseViewModel.analyticsEvent, which BaseFragment observes with NavigateBackObserver). The
 * view model keeps the entered code in verificationEvents (saved key "verificationCode") and the
 * button state in verificationCode (saved key "buttonEnabledState"); the lines read them there.
 */
public final class EnterVerificationCodeObserver implements Observer<Object> {
    public final MU07_04_EnterVerificationCodeFragment fragment;
    public final int kind;

    public EnterVerificationCodeObserver(MU07_04_EnterVerificationCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        boolean noInput = true;
        switch (kind) {
            case 0: {
                MU07_04_EnterVerificationCodeFragment mU07_04_EnterVerificationCodeFragment = fragment;
                // errorText is only logged. The work below reads the view model's verificationCode
                // and codeFlow.
                String errorText = (String) obj;
                Timber.Forest.d("errorText " + errorText + ", " + mU07_04_EnterVerificationCodeFragment.getEnterVerificationCodeViewModel().verificationCodeEntered);
                String code = mU07_04_EnterVerificationCodeFragment.getEnterVerificationCodeViewModel().verificationEvents.getValue();
                // verificationCodeEntered is only ever set to TRUE here, never reset to false. A
                // null or empty code leaves it unchanged.
                if (code != null && (code.length() > 0 ? 1 : 0) != 0) {
                    mU07_04_EnterVerificationCodeFragment.getEnterVerificationCodeViewModel().verificationCodeEntered.postValue(Boolean.TRUE);
                }
                EnterVerificationCodeViewModel viewModel = mU07_04_EnterVerificationCodeFragment.getEnterVerificationCodeViewModel();
                MutableLiveData<Boolean> buttonEnabled = viewModel.verificationCode;
                // A one-element array, so the loop below runs at most once and checks only
                // codeFlow's current value.
                String[] values = {(String) viewModel.codeFlow.getValue()};
                int index = 0;
                while (true) {
                    if (index >= 1) {
                        break;
                    }
                    String value = values[index];
                    Timber.Forest.d("validateButton: " + value);
                    // Any non-null, non-empty codeFlow value clears noInput.
                    if (value != null && value.length() != 0) {
                        noInput = false;
                        break;
                    }
                    index++;
                }
                // buttonEnabled gets true when codeFlow is null or empty, and false otherwise.
                buttonEnabled.postValue(Boolean.valueOf(noInput));
                return;
            }
            case 1: {
                MU07_04_EnterVerificationCodeFragment verificationFragment = fragment;
                Boolean requested = (Boolean) obj;
                AppLogger.logger.debug(MessageBuilder.concat("requestAuthorityEvent :", requested));
                verificationFragment.hideKeyboard();
                EnterVerificationCodeViewModel viewModel = verificationFragment.getEnterVerificationCodeViewModel();
                // A null verification code is converted to the text "null" by String.valueOf
                // and sent as the result.
                String verificationCode = String.valueOf(viewModel.verificationEvents.getValue());
                viewModel.analyticsEvent.postValue(new Pair<>("verification_code_result", verificationCode));
                return;
            }
            default: {
                MU07_04_EnterVerificationCodeFragment mU07_04_EnterVerificationCodeFragment = fragment;
                Boolean bool2 = (Boolean) obj;
                AppLogger.logger.debug(MessageBuilder.concat("qrCodeButtonEvent :", bool2));
                // The emitted value is only logged. The keyboard is hidden before the QR
                // request is posted.
                mU07_04_EnterVerificationCodeFragment.hideKeyboard();
                mU07_04_EnterVerificationCodeFragment.getEnterVerificationCodeViewModel().analyticsEvent.setValue(new Pair<>("verification_code_result", "qr_request"));
                return;
            }
        }
    }
}
