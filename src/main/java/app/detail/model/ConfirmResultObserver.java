/*
 * Observer shared by two LiveData streams of the security-release confirmation fragment, with kind
 * choosing the branch. Kind 0 takes a result string. On "success" it launches RequestConfirmPin on
 * the IO dispatcher in the main view model's scope. On "cancel" it shows a non-cancelable
 * confirmation dialog when one may be shown, then launches ShowBiometricErrorDialog. Any other
 * kind takes a CallNoCache and opens the phone dialer on one of its two desk numbers, chosen by
 * the header text the view model holds.
 */
package app.detail.model;

import app.memory.UiHelper;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.cache3.CallNoCache;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_07_ConfirmSecurityReleaseInfo.MU73_07_ConfirmSecurityReleaseInfoFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlinx.coroutines.BuildersKt;

import logging.AppLogger;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmResultObserver implements Observer {
    /**
     * 0 selects the result-string branch; every other value selects the dial branch.
     */
    public final int kind;
    public final MU73_07_ConfirmSecurityReleaseInfoFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                MU73_07_ConfirmSecurityReleaseInfoFragment fragment = this.fragment;
                String result = (String) value;
                int defaultIndex = MU73_07_ConfirmSecurityReleaseInfoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // areEqual tolerates null, so a null or unrecognised result matches neither branch
                // and does nothing.
                if (Intrinsics.areEqual("success", result)) {
                    ConfirmSecurityReleaseInfoViewModel viewModel = fragment.getMainViewModel();
                    BuildersKt.launch(UiHelper.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new RequestConfirmPin(viewModel).invoke(continuation));
                } else if (Intrinsics.areEqual("cancel", result)) {
                    Dialog.Companion dialogHelper = Dialog.dialogHelper;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this@MU73_07_ConfirmSecu\u2026ment.childFragmentManager");
                    Dialog.TAG tag = Dialog.TAG.CONFIRMATION_DIALOG;
                    // canShowDialog is given the fragment's dialogShowing state, so a dialog is
                    // skipped rather than stacked; the coroutine below is launched either way.
                    if (dialogHelper.canShowDialog(childFragmentManager, tag, fragment.getDialogShowing())) {
                        Dialog dialog = dialogHelper.createDialog(new Dialog.DialogData("DIALOG_ID_BIOMETRIC_NOT_AVAILABLE", MessageId.C00004, tag));
                        dialog.setCancelable(false);
                        FragmentManager childFragmentManager1 = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager1, "this@MU73_07_ConfirmSecu\u2026ment.childFragmentManager");
                        dialog.show(childFragmentManager1, "CONFIRMATION_DIALOG");
                    }
                    // Launched on GlobalScope, so it is not tied to the view model's
                    // lifetime.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ShowBiometricErrorDialog(fragment).invoke(continuation));
                }
                return;
            }
            default: {
                MU73_07_ConfirmSecurityReleaseInfoFragment fragment = this.fragment;
                CallNoCache callNoCache = (CallNoCache) value;
                int defaultIndex = MU73_07_ConfirmSecurityReleaseInfoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null value is ignored, so no dialer opens.
                if (callNoCache != null) {
                    try {
                        // Example: if securityDeskCall was never posted it is null, the comparison
                        // fails and the security-desk number is used. The header is compared as
                        // displayed text, so changing either string resource changes which number
                        // is chosen.
                        Uri uri;
                        // the Lexus header selects the Lexus desk number
                        if (Intrinsics.areEqual(fragment.getMainViewModel().securityDeskCall.getValue(), fragment.getString(R.string.mu73_07_text_header2_security_desk_lexus))) {
                            uri = Uri.parse("tel:" + callNoCache.immobiLDesk);
                            Intrinsics.checkNotNullExpressionValue(uri, "parse(\"tel:\" + conf.immobiLDesk)");
                            // ACTION_DIAL only fills the dialer with the number; the user still
                            // places the call.
                            fragment.startActivity(new Intent("android.intent.action.DIAL", uri));
                        } else {
                            uri = Uri.parse("tel:" + callNoCache.immobiSecurityDesk);
                            Intrinsics.checkNotNullExpressionValue(uri, "parse(\"tel:\" + conf.immobiSecurityDesk)");
                            fragment.startActivity(new Intent("android.intent.action.DIAL", uri));
                        }
                    } catch (Throwable e) {
                        // startActivity throws when no app handles the intent; logging the error
                        // here keeps the fragment running.
                        AppLogger.INSTANCE.logError(e);
                    }
                }
                return;
            }
        }
    }

    public ConfirmResultObserver(final MU73_07_ConfirmSecurityReleaseInfoFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
