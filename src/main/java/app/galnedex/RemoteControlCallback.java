/*
 * Observer that routes one of three fragment events by eventKind, so one class serves several
 * LiveData subscriptions. Kind 0 takes a string event and may show a send confirmation dialog.
 * Kind 1 refreshes the fragment's button state. Any other kind handles the result of a remote send
 * by ending the loading state and posting navigation to the completion screen. Every branch works
 * on the fragment given to the constructor.
 */
package app.galnedex;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_03_GalneDexRemoteControl.MU72_03_GalneDexRemoteControlFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;

import app.brand.resources.LogMessageFormatter;

import app.memory.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteControlCallback implements Observer {
    // Selects which of the fragment's observed events this instance handles.
    public final int eventKind;
    public final MU72_03_GalneDexRemoteControlFragment fragment;

    public RemoteControlCallback(MU72_03_GalneDexRemoteControlFragment mU72_03_GalneDexRemoteControlFragment, int i) {
        this.eventKind = i;
        this.fragment = mU72_03_GalneDexRemoteControlFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.eventKind) {
            case 0:
                MU72_03_GalneDexRemoteControlFragment mU72_03_GalneDexRemoteControlFragment = this.fragment;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(mU72_03_GalneDexRemoteControlFragment, "this$0");
                AppLogger.ErrorLogger.d(MessageFormatter.format("custom tabs event : ", str));
                Dialog.Companion dialogHelper = Dialog.DialogFactory;
                FragmentManager childFragmentManager = mU72_03_GalneDexRemoteControlFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this.childFragmentManager");
                Dialog.TAG dialogTag = Dialog.TAG.CONFIRMATION_DIALOG;
                // The dialog is only created when canShowDialog allows it for the confirmation tag
                // and the fragment's current dialogShowing state; otherwise the event is logged
                // and dropped.
                if (dialogHelper.canShowDialog(childFragmentManager, dialogTag, mU72_03_GalneDexRemoteControlFragment.getDialogShowing())) {
                    Dialog createDialog = dialogHelper.createDialog(new Dialog.DialogData("send", MessageId.C00011, dialogTag));
                    FragmentManager childFragmentManager2 = mU72_03_GalneDexRemoteControlFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "this@MU72_03_GalneDexRe…ment.childFragmentManager");
                    // Shown on the child fragment manager under the tag string
                    // CONFIRMATION_DIALOG, which matches the name of the enum passed to the check.
                    createDialog.show(childFragmentManager2, "CONFIRMATION_DIALOG");
                    return;
                }
                return;
            case 1:
                MU72_03_GalneDexRemoteControlFragment mU72_03_GalneDexRemoteControlFragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(mU72_03_GalneDexRemoteControlFragment2, "this$0");
                // The Boolean value itself is ignored; any change just recomputes the buttons.
                mU72_03_GalneDexRemoteControlFragment2.updateButtonState();
                return;
            default:
                MU72_03_GalneDexRemoteControlFragment mU72_03_GalneDexRemoteControlFragment3 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(mU72_03_GalneDexRemoteControlFragment3, "this$0");
                // A null result fails this Kotlin check before the value is unboxed.
                Intrinsics.checkNotNullExpressionValue(bool2, "result");
                // A false result does nothing and leaves loading and navigation as they were.
                if (bool2.booleanValue()) {
                    mU72_03_GalneDexRemoteControlFragment3.getRemoteControlViewModel().loading.setValue(Boolean.FALSE);
                    boolean z = mU72_03_GalneDexRemoteControlFragment3.getScreenArgs().hazardTransitionFlag;
                    AppLogger.ErrorLogger.e(LogMessageFormatter.format("remoteSendEvent flag ", z));
                    // loading is set at once with setValue, while the navigation is queued with
                    // postValue, so observers see loading as false before the completion action is
                    // delivered.
                    mU72_03_GalneDexRemoteControlFragment3.getRemoteControlViewModel().navigateEvent.postValue(new GalneDexRemoteControlToCompletionAction(z));
                    return;
                }
                return;
        }
    }
}
