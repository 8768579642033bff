/*
 * One observer class serves three roles, chosen by the type given at construction, and every role
 * acts on the PIN-change fragment. Type 0 launches the PIN-setting request in the view model's
 * scope on the main dispatcher. Type 1 shows the reissue confirmation dialog if the fragment
 * allows a dialog. Any other type maps an error code string to an error dialog and posts it to the
 * view model's dialogEvent for the fragment to show.
 */
package app.pincode;

import app.memory.UiHelper;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_11_SettingPinCodeChange.MU73_11_SettingPinCodeChangeFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.MutableLiveData;

public final class PinCodeChangeObserver implements Observer {
    /**
     * Fixes which branch onChanged runs for the life of this instance; only the default branch
     * reads the emitted value.
     */
    public final int type;
    public final MU73_11_SettingPinCodeChangeFragment fragment;

    public PinCodeChangeObserver(MU73_11_SettingPinCodeChangeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                PinCodeChangeViewModel viewModel = fragment.getPinCodeViewModel();
                // The emitted value is ignored, and the launched job is not kept, so nothing here
                // can cancel or wait for the request.
                BuildersKt.launch(UiHelper.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> RequestSettingPinCodeCoroutineKt.requestSettingPinCode(viewModel, continuation));
                return;
            case 1:
                Dialog.Companion dialogHelper = Dialog.DialogFactory;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Dialog.TAG dialogTag = Dialog.TAG.CONFIRMATION_DIALOG;
                // canShowDialog gets the fragment's dialog-showing state, so an emission while it
                // refuses shows nothing and is not retried.
                if (dialogHelper.canShowDialog(childFragmentManager, dialogTag, fragment.getDialogShowing())) {
                    Dialog dialog = dialogHelper.createDialog(new Dialog.DialogData("reissue_auth_code", MessageId.C00025, dialogTag));
                    FragmentManager dialogFragmentManager = fragment.getChildFragmentManager();
                    dialog.show(dialogFragmentManager, "CONFIRMATION_DIALOG");
                    return;
                }
                return;
            default:
                // The cast expects the observed LiveData to carry a String or null; any other type
                // throws ClassCastException.
                String code = (String) obj;
                MutableLiveData dialogEvent = fragment.getPinCodeViewModel().dialogEvent;
                Dialog.TAG errorTag = Dialog.TAG.ERROR_DIALOG;
                Dialog.DialogData dialogData;
                // Unknown or missing error codes fall back to the generic error message
                if (code == null) {
                    dialogData = new Dialog.DialogData("errorSelterel", MessageId.E10001, errorTag);
                } else {
                    // Worked example: "111004" gives E20034, while "111001" to "111003" give
                    // E20035 to E20037, so message IDs do not follow code order; "211001" gives
                    // E10005. Matching uses equals, so "111001 " with a trailing space falls to
                    // the default.
                    switch (code) {
                        case "111001":
                            dialogData = new Dialog.DialogData("errorSelterel", MessageId.E20035, errorTag);
                            break;
                        case "111002":
                            dialogData = new Dialog.DialogData("errorSelterel", MessageId.E20036, errorTag);
                            break;
                        case "111003":
                            dialogData = new Dialog.DialogData("errorSelterel", MessageId.E20037, errorTag);
                            break;
                        case "111004":
                            dialogData = new Dialog.DialogData("errorSelterel", MessageId.E20034, errorTag);
                            break;
                        case "111005":
                            dialogData = new Dialog.DialogData("errorSelterel", MessageId.E20038, errorTag);
                            break;
                        case "211001":
                            dialogData = new Dialog.DialogData("errorSelterel", MessageId.E10005, errorTag);
                            break;
                        default:
                            dialogData = new Dialog.DialogData("errorSelterel", MessageId.E10001, errorTag);
                            break;
                    }
                }
                // postValue hands the value to the main thread for later delivery, so this can run
                // on any thread; if two posts happen before delivery, only the last one reaches
                // observers.
                dialogEvent.postValue(dialogData);
                return;
        }
    }
}
