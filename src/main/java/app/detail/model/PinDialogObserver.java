/*
 * Observer shared by two string streams of the fragment, with kind picking the branch. Kind 0
 * builds a PIN confirmation dialog carrying the received value and shows it in the child fragment
 * manager when allowed. Any other kind maps an error code to an error DialogData and posts it to
 * the main view model's dialogEvent, leaving the display to that event's observer.
 */
package app.detail.model;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_07_ConfirmSecurityReleaseInfo.MU73_07_ConfirmSecurityReleaseInfoFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

public final class PinDialogObserver implements Observer {
    public final int kind;
    public final MU73_07_ConfirmSecurityReleaseInfoFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                MU73_07_ConfirmSecurityReleaseInfoFragment fragment = this.fragment;
                String pin = (String) value;
                int defaultIndex = MU73_07_ConfirmSecurityReleaseInfoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null value throws here, before any dialog is built.
                Intrinsics.checkNotNullExpressionValue(pin, "it");
                Dialog.Companion dialogHelper = Dialog.dialogHelper;
                Dialog.TAG tag;
                // The dialog is built before the show check, so it is created even when
                // canShowDialog refuses and is then dropped.
                Dialog dialog = dialogHelper.createDialog(new Dialog.DialogData("confirmPin", MessageId.C00047, tag = Dialog.TAG.CONFIRMATION_DIALOG, pin));
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this@MU73_07_ConfirmSecu\u2026ment.childFragmentManager");
                // The tag assigned inline above is reused for this check, so the check and the
                // dialog use the same tag.
                if (dialogHelper.canShowDialog(childFragmentManager, tag, fragment.getDialogShowing())) {
                    FragmentManager childFragmentManager1 = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager1, "this@MU73_07_ConfirmSecu\u2026ment.childFragmentManager");
                    dialog.show(childFragmentManager1, "CONFIRMATION_DIALOG");
                }
                return;
            }
            default: {
                MU73_07_ConfirmSecurityReleaseInfoFragment fragmentCompat = this.fragment;
                String errorCode = (String) value;
                int defaultIndex = MU73_07_ConfirmSecurityReleaseInfoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentCompat, "this$0");
                // Example: "211001" yields E10005, while any other code, or null since areEqual
                // tolerates it, yields E10001; both use the id errorSelterel.
                MutableLiveData dialogEvent = fragmentCompat.getMainViewModel().dialogEvent;
                Dialog.TAG tag = Dialog.TAG.ERROR_DIALOG;
                // error code "211001" gets its own message, every other code the generic one
                dialogEvent.postValue(Intrinsics.areEqual(errorCode, "211001") ? new Dialog.DialogData("errorSelterel", MessageId.E10005, tag)
                : new Dialog.DialogData("errorSelterel", MessageId.E10001, tag));
                return;
            }
        }
    }

    public PinDialogObserver(final MU73_07_ConfirmSecurityReleaseInfoFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
