/*
 * Observer for the PIN change fragment: type 0 hides the keyboard, and any other type recomputes
 * whether submit is allowed and posts the result to submitEnabled. It reads the current values of
 * all three PIN fields rather than the emitted value, so one instance can observe any of the
 * fields.
 */
package app.pincode;

import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_11_SettingPinCodeChange.MU73_11_SettingPinCodeChangeFragment;

import kotlin.text.StringsKt;
import androidx.lifecycle.MediatorLiveData;

public final class PinInputWatcher implements Observer {
    public final int type;
    public final MU73_11_SettingPinCodeChangeFragment fragment;

    public PinInputWatcher(MU73_11_SettingPinCodeChangeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                fragment.hideKeyboard();
                return;
            default:
                String currentPin = fragment.getPinCodeViewModel().currentPin.getValue();
                // Null is treated as an empty field, which then fails the length checks below.
                if (currentPin == null) {
                    currentPin = "";
                }
                String newPin = fragment.getPinCodeViewModel().newPin.getValue();
                if (newPin == null) {
                    newPin = "";
                }
                String confirmPin = fragment.getPinCodeViewModel().confirmPin.getValue();
                if (confirmPin == null) {
                    confirmPin = "";
                }
                // Length is counted after trimming: " 1234 " passes as 4, while "12 34" has length
                // 5 and fails. The current PIN needs 4 characters, and the new PIN and
                // confirmation need 6; characters are not checked to be digits.
                boolean currentValid = currentPin.length() > 0 && StringsKt.trim(currentPin).toString().length() == 4;
                boolean newValid = newPin.length() > 0 && StringsKt.trim(newPin).toString().length() == 6;
                boolean confirmValid = confirmPin.length() > 0 && StringsKt.trim(confirmPin).toString().length() == 6;
                MediatorLiveData<Boolean> submitEnabled = fragment.getPinCodeViewModel().submitEnabled;
                boolean enabled = false;
                // All three must hold, and equality of the new PIN and its confirmation is not
                // checked here; with plain booleans, & gives the same result as &&.
                if (currentValid & newValid & confirmValid) {
                    enabled = true;
                }
                submitEnabled.postValue(Boolean.valueOf(enabled));
                return;
        }
    }
}
