/*
 * Handles key events on a dialog by treating the release of the back key as a positive answer. It
 * reports the stored dialog id to the dialog's callback and then dismisses the dialog. The kind
 * field picks which dialog type target is cast to, so kind and target must match when the listener
 * is built.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import jp.co.melneren.mytoyotaplus.util.dialog.PushNotificationDialog;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final DialogFragment target;
    public final String dialogId;

    @Override
    public final boolean onKey(DialogInterface dialog, int i, KeyEvent event) {
        // Kind 0 means target is a Dialog, and any other value means a PushNotificationDialog; a
        // mismatched target fails with ClassCastException.
        switch (kind) {
            case 0:
                final Dialog this_ = (Dialog) this.target;
                final String id = this.dialogId;
                final Dialog.Companion companion = Dialog.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(id, "$id");
                // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the release of the
                // back key acts; the key press and all other keys fall through untouched.
                if (event.getKeyCode() == 4 && event.getAction() == 1) {
                    final Dialog.Callback callback = this_.callback;
                    // callback must be assigned before a back key arrives; if it is not,
                    // UninitializedPropertyAccessException is thrown and the dialog stays open.
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }
                    callback.onPositiveClick(id);
                    this_.dismiss();
                }
                // Returning false leaves the event unconsumed even after acting, so the dialog's
                // own key handling still runs.
                return false;
            default:
                final PushNotificationDialog this_2 = (PushNotificationDialog) this.target;
                final String id2 = this.dialogId;
                final PushNotificationDialog.Companion companion2 = PushNotificationDialog.Companion;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                Intrinsics.checkNotNullParameter(id2, "$id");
                if (event.getKeyCode() == 4 && event.getAction() == 1) {
                    final PushNotificationDialog.Callback callback2 = this_2.callback;
                    if (callback2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }
                    callback2.onPositiveClick(id2);
                    this_2.dismiss();
                }
                return false;
        }
    }

    public BackKeyListener(final DialogFragment target, final String dialogId, final int k) {
        this.kind = k;
        this.target = target;
        this.dialogId = dialogId;
    }

}
