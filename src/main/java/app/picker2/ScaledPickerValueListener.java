/*
 * Writes each new value of a stepped number picker into NumberPickerFragment's value field,
 * scaling it from a step index to the real number.
 */
package app.picker2;

import android.widget.NumberPicker;

import jp.co.melneren.mytoyotaplus.util.picker.NumberPickerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScaledPickerValueListener implements NumberPicker.OnValueChangeListener {
    public final NumberPickerFragment fragment;
    public final int scale;

    public ScaledPickerValueListener(final NumberPickerFragment fragment, final int scale) {
        this.fragment = fragment;
        this.scale = scale;
    }

    @Override
    public final void onValueChange(final NumberPicker numberPicker, final int n, final int value) {
        final NumberPickerFragment fragment = this.fragment;
        final int scale = this.scale;
        final int defaultValue = NumberPickerFragment.defaultValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // For example, scale 100 with picker value 7 stores 700, while scale 1 stores the picker
        // value unchanged.
        fragment.value = value * scale;
    }
}
