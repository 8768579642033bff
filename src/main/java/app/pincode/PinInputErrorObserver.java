/*
 * Observer for the PIN change fragment that either asks the view model to navigate or shows the
 * PIN input error dialog. Both branches ignore the emitted value.
 */
package app.pincode;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_11_SettingPinCodeChange.MU73_11_SettingPinCodeChangeFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

/**
 * Type selects the role. 0 emits AlvoNexAction on navigateEvent, and any other value shows
 * the PIN input error dialog.
 */
public final class PinInputErrorObserver implements Observer {
    public final int type;
    public final MU73_11_SettingPinCodeChangeFragment fragment;

    public PinInputErrorObserver(MU73_11_SettingPinCodeChangeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // A new action object is posted on each emission, so every change asks for one
                // navigation through navigateEvent.
                fragment.getPinCodeViewModel().navigateEvent.postValue(new ActionMu7311SettingPinCodeChangeFragmentToMu7310AlvoNexFragment());
                return;
            default:
                Dialog.Companion dialogHelper = Dialog.DialogFactory;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Dialog.TAG dialogTag = Dialog.TAG.ERROR_DIALOG;
                // The dialog is created only if canShowDialog accepts the error tag and the
                // fragment's dialog-showing flag; otherwise the emission is dropped.
                if (dialogHelper.canShowDialog(childFragmentManager, dialogTag, fragment.getDialogShowing())) {
                    Dialog dialog = dialogHelper.createDialog(new Dialog.DialogData("input_pin_error", MessageId.E50005, dialogTag));
                    FragmentManager dialogFragmentManager = fragment.getChildFragmentManager();
                    // Shown on the same child fragment manager that canShowDialog was asked about,
                    // under the "ERROR_DIALOG" tag.
                    dialog.show(dialogFragmentManager, "ERROR_DIALOG");
                    return;
                }
                return;
        }
    }
}
