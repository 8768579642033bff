/*
 * Three observers in one class, picked by kind, each working on the fragment's verification view
 * model. The entered-code case reads pinCode and pinCodeFlow and writes pinCodeEntered and
 * buttonEnabledState. The two button cases first hide the keyboard, then post a
 * ("pin_code_result", value) pair to analyticsEvent, carrying either the entered code or
 * "qr_request".
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_06_EnterVerificationCode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.memory.MessageFormatter;
import kotlin.Pair;
import logging.AppLogger;
import timber.log.Timber;
import ui.verification.VerificationCodeViewModel;

/**
 * The verification code screen's (MU01_06) observers, taken out of the observer classes that R8 had
 * merged for many fragments: 0 = the placeholder text of the entered code (pinCodeFlow;
 * app.biometric.EventObserver case 11), 1 = the confirm button (positiveClickEvent;
 * app.biometric.FragmentEventObserver case 6), 2 = the second button, back to the QR reader
 * (negativeClickEvent; app.base2.FragmentEventObserver case 10). The two buttons hand their result
 * ("pin_code_result") to the previous screen through the view model's transition-back event
 * (BaseViewModel.analyticsEvent, which BaseFragment observes with NavigateBackObserver).
 */
public final class EnterVerificationCodeObserver implements Observer<Object> {
    /**
     * Every case reads its verification view model through this fragment; kind chooses which case
     * runs.
     */
    public final MU01_06_EnterVerificationCodeFragment target;
    public final int kind;

    public EnterVerificationCodeObserver(MU01_06_EnterVerificationCodeFragment fragment, int kind) {
        this.target = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        // z is the value case 0 writes to buttonEnabledState. It starts true and turns false only
        // when the pinCodeFlow text is non-empty.
        boolean z = true;
        switch (kind) {
            case 0: {
                MU01_06_EnterVerificationCodeFragment mU01_06_EnterVerificationCodeFragment = target;
                String str5 = (String) obj;
                AppLogger.logger.debug("errorText " + str5 + ", " + mU01_06_EnterVerificationCodeFragment.getVerificationViewModel().pinCodeEntered);
                String value2 = mU01_06_EnterVerificationCodeFragment.getVerificationViewModel().pinCode.getValue();
                // A non-empty pinCode such as "12" sets pinCodeEntered to true. An empty or null
                // one leaves it as it was, because this code never sets it to false.
                if (value2 != null && (value2.length() <= 0 ? 0 : 1) != 0) {
                    mU01_06_EnterVerificationCodeFragment.getVerificationViewModel().pinCodeEntered.setValue(Boolean.TRUE);
                }
                VerificationCodeViewModel verificationViewModel = mU01_06_EnterVerificationCodeFragment.getVerificationViewModel();
                MutableLiveData<Boolean> buttonEnabledState2 = verificationViewModel.buttonEnabledState;
                String[] strArr2 = {(String) verificationViewModel.pinCodeFlow.getValue()};
                // The loop runs over a single value, so pinCodeFlow "" or null gives true and
                // "123" gives false.
                for (int i10 = 0; i10 < 1; i10++) {
                    String str6 = strArr2[i10];
                    AppLogger.logger.debug(MessageFormatter.format("validateButton: ", str6));
                    if (!(str6 == null || str6.length() == 0)) {
                        z = false;
                        break;
                    }
                }
                buttonEnabledState2.setValue(Boolean.valueOf(z));
                return;
            }
            case 1: {
                MU01_06_EnterVerificationCodeFragment mU01_06_EnterVerificationCodeFragment = target;
                Boolean entered = (Boolean) obj;
                Timber.Forest.d("enterVerificationCodeEvent :" + entered);
                mU01_06_EnterVerificationCodeFragment.hideKeyboard();
                VerificationCodeViewModel viewModel = mU01_06_EnterVerificationCodeFragment.getVerificationViewModel();
                // String.valueOf turns a null pinCode into the text "null", so the posted result
                // is never null.
                viewModel.analyticsEvent.postValue(new Pair<>("pin_code_result", String.valueOf(viewModel.pinCode.getValue())));
                return;
            }
            // Every kind other than 0 and 1 lands here.
            default: {
                MU01_06_EnterVerificationCodeFragment verificationFragment = target;
                Boolean clicked = (Boolean) obj;
                AppLogger.logger.debug("qrCodeButtonEvent :" + clicked);
                verificationFragment.hideKeyboard();
                verificationFragment.getVerificationViewModel().analyticsEvent.postValue(new Pair<>("pin_code_result", "qr_request"));
                return;
            }
        }
    }
}
