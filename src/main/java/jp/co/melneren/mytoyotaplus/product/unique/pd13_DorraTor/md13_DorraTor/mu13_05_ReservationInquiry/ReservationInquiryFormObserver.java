/*
 * Keeps the reservation inquiry form's button and phone flag in step with two inputs, chosen by
 * kind. Kind 0 reacts to the preferred contact tool; any other kind reacts to the phone number's
 * error text. Both branches read memberPhoneNumber from the fragment's view model and write
 * buttonEnabledState: kind 0 with setValue, the other branch with postValue.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_05_ReservationInquiry;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.braravel.ReservationInquiryViewModel;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity;
import kotlin.text.StringsKt;
import logging.AppLogger;
import timber.log.Timber;

/**
 * The reservation inquiry screen's (MU13_05) form observers, taken out of the observer classes that R8
 * had merged for many fragments: kind 0 the contact type (app.selbevik.FragmentEventObserver case 4),
 * kind 1 the phone number's error text (app.biometric.FragmentEventObserver case 28).
 * Case 0 named the view model's members otherwise: getInquiryViewModel / phoneNumberLiveData /
 * phoneNumberError / contactEnabled are getReservationInquiryViewModel / memberPhoneNumber /
 * phoneNumberEntered (whether the phone error text is shown) / buttonEnabledState.
 */
public final class ReservationInquiryFormObserver implements Observer<Object> {
    public final int kind;
    public final MU13_05_ReservationInquiryFragment fragment;

    public ReservationInquiryFormObserver(MU13_05_ReservationInquiryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Object owner = fragment;
        Object data = obj;
        // Starts true and is cleared only by the validation loop in the default branch; case 0
        // never reads it.
        boolean noInput = true;
        switch (kind) {
            case 0: {
                MU13_05_ReservationInquiryFragment inquiryFragment = (MU13_05_ReservationInquiryFragment) owner;
                FUNC296_RequestNetReservationRowEntity.PreferredContactTool cTool = (FUNC296_RequestNetReservationRowEntity.PreferredContactTool) data;
                AppLogger.ErrorLogger.debug("contactType=" + cTool + ", memberPhoneNumber=" + inquiryFragment.getReservationInquiryViewModel().memberPhoneNumber.getValue());
                // A null tool maps to -1. Only a tool whose switch-map entry is 1 takes the else
                // branch; any other tool sets phoneNumberEntered to false and enables the button.
                if ((cTool == null ? -1 : MU13_05_ReservationInquiryFragment.ContactToolSwitchMap.contactToolSwitchMap[cTool.ordinal()]) != 1) {
                    inquiryFragment.getReservationInquiryViewModel().phoneNumberEntered.setValue(Boolean.FALSE);
                    inquiryFragment.getReservationInquiryViewModel().buttonEnabledState.setValue(Boolean.TRUE);
                } else {
                    CharSequence phoneNumber = inquiryFragment.getReservationInquiryViewModel().memberPhoneNumber.getValue();
                    // For the tool with entry 1, a null or blank phone number disables the button.
                    // A filled number leaves buttonEnabledState as it was.
                    if (phoneNumber == null || StringsKt.isBlank(phoneNumber)) {
                        inquiryFragment.getReservationInquiryViewModel().buttonEnabledState.setValue(Boolean.FALSE);
                    }
                }
                break;
            }
            default: {
                MU13_05_ReservationInquiryFragment mU13_05_ReservationInquiryFragment = (MU13_05_ReservationInquiryFragment) owner;
                String errorText = (String) obj;
                Timber.Forest.d("errorText " + errorText + ", " + String.valueOf(mU13_05_ReservationInquiryFragment.getReservationInquiryViewModel().memberPhoneNumber.getValue()));
                String memberPhoneNumber = mU13_05_ReservationInquiryFragment.getReservationInquiryViewModel().memberPhoneNumber.getValue();
                // phoneNumberEntered is only set to true, and only for a non-empty number; an
                // empty or null number leaves it unchanged. The emitted error text is only logged.
                if (memberPhoneNumber != null && (memberPhoneNumber.length() > 0 ? 1 : 0) != 0) {
                    mU13_05_ReservationInquiryFragment.getReservationInquiryViewModel().phoneNumberEntered.postValue(Boolean.TRUE);
                }
                ReservationInquiryViewModel viewModel = mU13_05_ReservationInquiryFragment.getReservationInquiryViewModel();
                MutableLiveData<Boolean> buttonEnabledState = viewModel.buttonEnabledState;
                // A one-element array walked by the loop below. The button state comes from
                // formattedPhoneNumber, not from memberPhoneNumber.
                String[] values = {(String) viewModel.formattedPhoneNumber.getValue()};
                int index = 0;
                while (true) {
                    if (index >= 1) {
                        break;
                    }
                    String value = values[index];
                    Timber.Forest.d("validateButton: " + value);
                    // Here the emptiness test is StringsKt.isBlank rather than a length check. noInput
                    // is cleared only when the value is non-null and isBlank returns false.
                    if (value != null && !StringsKt.isBlank(value)) {
                        noInput = false;
                        break;
                    }
                    index++;
                }
                // Posts noInput itself. Example: a null, empty or all-space formattedPhoneNumber
                // keeps noInput true and posts true, while any non-blank value clears it and posts
                // false.
                buttonEnabledState.postValue(Boolean.valueOf(noInput));
                return;
            }
        }
    }
}
