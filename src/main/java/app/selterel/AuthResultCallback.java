/*
 * Observes LiveData values for the usage-guide confirmation screen and reacts according to a kind
 * fixed at construction. With a nonzero kind, the value is a result code string, and the callback
 * turns it into an error dialog request on the view model's dialogEvent. With kind 0, the value is
 * an authentication outcome: "success" starts PIN loading through PinLoadingCoroutine, "cancel"
 * shows a confirmation dialog and then a biometric error dialog, and any other string is ignored.
 */
package app.selterel;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.memory.UiHelper;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_12_ConfirmUsageGuide.MU73_12_ConfirmUsageGuideFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class AuthResultCallback implements Observer {

    /**
     * Selects the branch in onChanged: 0 means an authentication outcome, and any other value
     * means an error code.
     */
    public final int kind;

    public final MU73_12_ConfirmUsageGuideFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            MU73_12_ConfirmUsageGuideFragment host = this.fragment;
            String result = (String)obj;
            int initialState = MU73_12_ConfirmUsageGuideFragment.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(host, "this$0");
            // Code "211001" maps to message E10005; every other code, including null, maps to
            // E10001, both under the same dialog id and error tag.
            host.getConfirmUsageGuideViewModel().dialogEvent.postValue(Intrinsics.areEqual(result, "211001") ? new Dialog.DialogData("errorSelterelTransitionBack", MessageId.E10005, Dialog.TAG.ERROR_DIALOG) : new Dialog.DialogData("errorSelterelTransitionBack", MessageId.E10001, Dialog.TAG.ERROR_DIALOG));
            return;
        }
        MU73_12_ConfirmUsageGuideFragment host = this.fragment;
        String result = (String)obj;
        int initialState = MU73_12_ConfirmUsageGuideFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(host, "this$0");
        if (Intrinsics.areEqual("success", result)) {
            ConfirmUsageGuideViewModel viewModel = host.getConfirmUsageGuideViewModel();
            BuildersKt.launch(UiHelper.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PinLoadingCoroutine(viewModel, null));
        } else if (Intrinsics.areEqual("cancel", result)) {
            Dialog.Companion dialogFactory = Dialog.DialogFactory;
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this@MU73_12_ConfirmUsag\u2026ment.childFragmentManager");
            Dialog.TAG confirmationTag = Dialog.TAG.CONFIRMATION_DIALOG;
            // The dialog is shown only when the factory permits it for this tag, given the
            // fragment's current dialog-showing state.
            if (dialogFactory.canShowDialog(childFragmentManager, confirmationTag, host.getDialogShowing())) {
                Dialog.DialogData dialogData = new Dialog.DialogData("DIALOG_ID_BIOMETRIC_NOT_AVAILABLE", MessageId.C00004, confirmationTag);
                Dialog dialog = dialogFactory.createDialog(dialogData);
                // Not cancelable, so back presses and outside touches do not dismiss it.
                dialog.setCancelable(false);
                FragmentManager dialogFragmentManager = host.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(dialogFragmentManager, "this@MU73_12_ConfirmUsag\u2026ment.childFragmentManager");
                dialog.show(dialogFragmentManager, "CONFIRMATION_DIALOG");
            }
            // Runs whether or not the confirmation dialog was shown, and on GlobalScope, so it is
            // not cancelled along with the view model.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ShowBiometricErrorContinuationKt.showBiometricErrorDialog(host, continuation));
        }
    }

    /**
     * Stores the branch selector and the fragment that both branches act on.
     */
    public AuthResultCallback(MU73_12_ConfirmUsageGuideFragment mU73_12_ConfirmUsageGuideFragment, int i) {
        this.kind = i;
        this.fragment = mU73_12_ConfirmUsageGuideFragment;
    }
}
