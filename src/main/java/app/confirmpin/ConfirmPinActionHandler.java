/*
 * Turns values emitted by LiveData on the confirm-PIN screen into one of two actions, picked by
 * the kind fixed at construction. Kind 0 ignores the emitted value and shows a confirmation dialog
 * in the fragment's child fragment manager. Every other kind expects a Pair and hands it to the
 * fragment's view model as an analytics event. The handler keeps a reference to the fragment,
 * which supplies both the dialog host and the view model.
 */
package app.confirmpin;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import logging.AppLogger;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_08_ConfirmPinInfomation.MU73_08_ConfirmPinInfomationFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.Pair;


// Observer shared by the fragment's bindings; kind 0 shows the "auth code sent" dialog, any other kind forwards an analytics event.
public final class ConfirmPinActionHandler implements Observer {
    public final int kind;
    public final MU73_08_ConfirmPinInfomationFragment fragment;

    /**
     * The fragment comes first and the kind second, so callers pass the branch selector last.
     */
    public ConfirmPinActionHandler(MU73_08_ConfirmPinInfomationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        int kind = this.kind;
        MU73_08_ConfirmPinInfomationFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int defaultIndex = MU73_08_ConfirmPinInfomationFragment.defaultIndex;
                Dialog instance = Dialog.dialogHelper.createDialog(new Dialog.DialogData("dialogSentAuthCode", MessageId.C00025, Dialog.TAG.CONFIRMATION_DIALOG));
                Dialog.Companion dialogHelper = Dialog.dialogHelper;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // The dialog is built before this check, so when the check fails that instance is
                // dropped and nothing is shown; the fragment's current dialog-showing state is
                // part of the decision.
                if (dialogHelper.canShowDialog(childFragmentManager, Dialog.TAG.CONFIRMATION_DIALOG, fragment.getDialogShowing())) {
                    FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                    instance.show(childFragmentManager2, "CONFIRMATION_DIALOG");
                }
                // Returning here keeps the dialog branch from also running the analytics path.
                return;
            default:
                // Data must be a Pair: anything else throws ClassCastException here, and null
                // fails in invoke when its fields are read.
                this.invoke((Pair) data);
                return;
        }
    }

    private final void invoke(Pair event) {
        BaseFragment baseFragment = this.fragment;
        int defaultIndex = MU73_08_ConfirmPinInfomationFragment.defaultIndex;
        // Both parts of the pair are written to the log before posting, so the log shows each
        // event even if no observer handles it.
        AppLogger.errorLogger.log("send analytics event : event=" + event.getFirst() + ", param=" + event.getSecond());
        // postValue may be called from any thread and delivers on the main thread; several posts
        // before delivery collapse to the last value, so observers can miss earlier events.
        baseFragment.getViewModel().analyticsEvent.postValue(event);
    }
}
