/*
 * Reacts to two LiveData streams of the phone number entry screen, with the branch chosen by the
 * kind given at construction. Kind 0 runs on each new error text: it flags that a number was
 * entered and recomputes the button state. Every other kind runs on the confirm event: it hides
 * the keyboard and requests a confirmation dialog that quotes the entered number. Both branches
 * work only through the fragment's EnterPhoneNumberViewModel and write with postValue, so the new
 * values are delivered later on the main thread.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_22_EnterPhoneNumber;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.authority.EnterPhoneNumberViewModel;
import app.brand.resources.AppendHelper;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import logging.AppLogger;
import timber.log.Timber;

/**
 * The phone number screen's (MU07_22) observers, taken out of the observer classes that R8 had
 * merged for many fragments: 0 = the error text of the entered number (formattedPhoneNumber;
 * app.biometric.FragmentEventObserver case 16), 1 = the confirm button (navigationEvent, which the
 * layout binding posts TRUE to; app.base2.FragmentEventObserver case 18).
 */
public final class EnterPhoneNumberObserver implements Observer<Object> {
    public final MU07_22_EnterPhoneNumberFragment fragment;
    /**
     * Selects the branch in onChanged: 0 handles the error text, and any other value handles the
     * confirm event.
     */
    public final int kind;

    public EnterPhoneNumberObserver(MU07_22_EnterPhoneNumberFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        // Starts TRUE and becomes FALSE only when the scan below finds a non-empty value; this
        // flag is what gets posted to buttonEnabled.
        boolean noInput = true;
        // Used only by the default branch, which passes it as the dialog's tag.
        Dialog.TAG dialogTag = Dialog.TAG.CONFIRMATION_DIALOG;
        switch (kind) {
            case 0: {
                MU07_22_EnterPhoneNumberFragment mU07_22_EnterPhoneNumberFragment = fragment;
                // The cast fails if the stream emits something other than a String; the text
                // itself is only logged.
                String errorText = (String) obj;
                Timber.Forest.d("errorText " + errorText + ", " + mU07_22_EnterPhoneNumberFragment.getEnterPhoneNumberViewModel().phoneNumberEntered);
                // phoneNumberEntered is only ever set to TRUE here.
                String phoneNumber = mU07_22_EnterPhoneNumberFragment.getEnterPhoneNumberViewModel().phoneNumber.getValue();
                // The length test is true exactly when the string is non-empty, so a null or empty
                // number leaves phoneNumberEntered untouched.
                if (phoneNumber != null && (phoneNumber.length() > 0 ? 1 : 0) != 0) {
                    mU07_22_EnterPhoneNumberFragment.getEnterPhoneNumberViewModel().phoneNumberEntered.postValue(Boolean.TRUE);
                }
                EnterPhoneNumberViewModel viewModel = mU07_22_EnterPhoneNumberFragment.getEnterPhoneNumberViewModel();
                MutableLiveData<Boolean> buttonEnabled = viewModel.buttonEnabled;
                // A one-element array scanned by the loop below, which stops at the first entry
                // that is neither null nor empty.
                String[] values = {(String) viewModel.formattedPhoneNumber.getValue()};
                int index = 0;
                while (true) {
                    // With one entry, index 1 ends the scan after the single check.
                    if (index >= 1) {
                        break;
                    }
                    String value = values[index];
                    Timber.Forest.d("validateButton: " + value);
                    if (value != null && value.length() != 0) {
                        noInput = false;
                        break;
                    }
                    index++;
                }
                // Example: a formatted value of "12" clears noInput and FALSE is posted, while
                // null or "" leaves it set and TRUE is posted.
                buttonEnabled.postValue(Boolean.valueOf(noInput));
                return;
            }
            default: {
                MU07_22_EnterPhoneNumberFragment phoneNumberFragment = fragment;
                // The Boolean is only logged; any emission, true or false, leads to the same
                // dialog request.
                Boolean confirmed = (Boolean) obj;
                AppLogger.logger.debug(AppendHelper.MessageBuilder.concat("confirmPhoneNumberEvent :", confirmed));
                phoneNumberFragment.hideKeyboard();
                MutableLiveData dialogEvent = phoneNumberFragment.getEnterPhoneNumberViewModel().dialogEvent;
                MessageId messageId = MessageId.C00056;
                String[] messageArgs = new String[1];
                String phoneNumber = phoneNumberFragment.getEnterPhoneNumberViewModel().phoneNumber.getValue();
                // A null number becomes the empty string, so the message argument is never null.
                messageArgs[0] = phoneNumber == null ? "" : phoneNumber;
                // The request carries the fixed dialog id, the message id, the confirmation tag
                // and the number as its sole format argument.
                dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_CONFIRM_PHONE_NUMBER", messageId, dialogTag, messageArgs));
                return;
            }
        }
    }
}
