/*
 * Handles button clicks for three dialog fragments, with kind choosing both the branch and the
 * meaning of payload. For kind 0 and 1 it dismisses a Dialog or a PushNotificationDialog, then
 * reports payload, a dialog id string, as a negative answer. For any other kind, target is a
 * NumberPickerFragment and payload is its PickerBinding. The picked value is scaled by the stored
 * interval and passed back with the stored request code.
 */
package app.dialog2;

import app.brand.resources.PickerBinding;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import jp.co.melneren.mytoyotaplus.util.dialog.PushNotificationDialog;
import jp.co.melneren.mytoyotaplus.util.picker.NumberPickerFragment;

public final class ClickActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogFragment target;
    public final Object payload;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (kind) {
            case 0:
                final Dialog this_ = (Dialog) target;
                final String id = (String) payload;
                final Dialog.Companion companion = Dialog.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(id, "$id");
                // The dialog is dismissed before the callback is read, so it closes even if the
                // unset-callback check below throws.
                this_.dismiss();

                /**
                 * 選択肢ごとのイベント処理をする際に利用する
                 */
                final Dialog.Callback callback = this_.callback;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                callback.onNegativeClick(id);
                return;
            case 1:
                final PushNotificationDialog this_2 = (PushNotificationDialog) target;
                final String id2 = (String) payload;
                final PushNotificationDialog.Companion companion2 = PushNotificationDialog.Companion;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                Intrinsics.checkNotNullParameter(id2, "$id");
                this_2.dismiss();

                /**
                 * 選択肢ごとのイベント処理をする際に利用する
                 */
                final PushNotificationDialog.Callback callback2 = this_2.callback;
                if (callback2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                callback2.onNegativeClick(id2);
                return;
            default:
                final NumberPickerFragment this_3 = (NumberPickerFragment) target;
                final PickerBinding binding = (PickerBinding) payload;
                int i2 = NumberPickerFragment.defaultValue;
                Intrinsics.checkNotNullParameter(this_3, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // Arguments are required here: with none, the click throws
                // IllegalArgumentException instead of reporting a value.
                final BaseBundle arguments = this_3.getArguments();
                if (arguments != null) {
                    final int int1 = arguments.getInt("BUNDLE_KEY_REQUEST_CODE");
                    final BaseBundle arguments2 = this_3.getArguments();
                    // The picker holds a step count and the interval is the size of one step. If
                    // BUNDLE_KEY_INTERVAL was never put, Bundle.getInt returns 0 and every
                    // reported value becomes 0.
                    final int int2 = (arguments2 != null) ? arguments2.getInt("BUNDLE_KEY_INTERVAL") : 1;
                    final int value = ((NumberPicker) binding.numberPicker).getValue();
                    final NumberPickerFragment.NumberPickerListener callback3 = this_3.callback;
                    if (callback3 != null) {
                        // Reports the request code with the scaled value; with interval 5 and
                        // picker value 3, the listener receives 15.
                        callback3.onValuePicked(int1, int2 * value);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                } else {
                    throw new IllegalArgumentException("failure get request code.");
                }
        }
    }

    /**
     * k is stored as kind and must agree with the runtime types of target and payload, or the
     * casts in onClick fail.
     */
    public ClickActionListener(final DialogFragment target, final Object payload, final int k) {
        this.kind = k;
        this.target = target;
        this.payload = payload;
    }
}
