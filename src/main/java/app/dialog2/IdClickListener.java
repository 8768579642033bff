/*
 * Handles button clicks by reporting the stored dialog id as a positive answer to the callback of
 * a Dialog (kind 0) or a PushNotificationDialog (any other kind). Unlike the negative path in
 * ClickActionListener, it does not dismiss the dialog itself.
 */
package app.dialog2;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import jp.co.melneren.mytoyotaplus.util.dialog.PushNotificationDialog;

public final class IdClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogFragment target;
    public final String dialogId;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // kind decides how target is cast; a target of the other dialog type fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                final Dialog this_ = (Dialog) target;
                final String id = dialogId;
                final Dialog.Companion companion = Dialog.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(id, "$id");

                /**
                 * 選択肢ごとのイベント処理をする際に利用する
                 */
                final Dialog.Callback callback = this_.callback;
                // The callback must be assigned before any click; otherwise
                // UninitializedPropertyAccessException is thrown and no answer is reported.
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                callback.onPositiveClick(id);
                return;
            default:
                final PushNotificationDialog this_2 = (PushNotificationDialog) target;
                final String id2 = dialogId;
                final PushNotificationDialog.Companion companion2 = PushNotificationDialog.Companion;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                Intrinsics.checkNotNullParameter(id2, "$id");

                /**
                 * 選択肢ごとのイベント処理をする際に利用する
                 */
                final PushNotificationDialog.Callback callback2 = this_2.callback;
                if (callback2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                callback2.onPositiveClick(id2);
                return;
        }
    }

    /**
     * dialogId is passed unchanged to onPositiveClick, so the callback can tell which dialog was
     * answered.
     */
    public IdClickListener(final DialogFragment target, final String dialogId, final int k) {
        this.kind = k;
        this.target = target;
        this.dialogId = dialogId;
    }
}
