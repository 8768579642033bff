/*
 * Stores the minute chosen on a stepped minute picker into the time picker dialog, where
 * TimeSetClickListener later reads it.
 */
package app.picker2;

import android.widget.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

public final class MinuteScaleListener implements NumberPicker.OnValueChangeListener {
    public final TimePickerDialogFragment fragment;
    public final int scale;

    public MinuteScaleListener(final TimePickerDialogFragment fragment, final int scale) {
        this.fragment = fragment;
        this.scale = scale;
    }

    @Override
    public final void onValueChange(final NumberPicker numberPicker, final int n, final int minute) {
        final TimePickerDialogFragment fragment = this.fragment;
        final int scale = this.scale;
        final TimePickerDialogFragment.DialogFactory factory = TimePickerDialogFragment.FACTORY;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The picker holds a step index, not minutes, so it is scaled back: with scale 15, index 2
        // stores minute 30.
        fragment.minute = minute * scale;
    }
}
