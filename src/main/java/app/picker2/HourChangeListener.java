/*
 * Copies each new hour-picker value straight into the time picker dialog's hour field without any
 * range check; TimeSetClickListener reads that field when the dialog is confirmed.
 */
package app.picker2;

import android.widget.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

public final class HourChangeListener implements NumberPicker.OnValueChangeListener {
    public final TimePickerDialogFragment fragment;

    public HourChangeListener(final TimePickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(final NumberPicker numberPicker, final int n, final int hour) {
        final TimePickerDialogFragment fragment = this.fragment;
        final TimePickerDialogFragment.DialogFactory factory = TimePickerDialogFragment.FACTORY;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.hour = hour;
    }
}
