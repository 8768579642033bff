/*
 * Serves both the day picker and the minute picker of the date-time dialog, chosen by pickerKind.
 * The two constructors set that kind from their parameter order alone: binding before scale gives
 * kind 0, scale before binding gives kind 1. Each change rebuilds the candidate moment from
 * baseDateTime and the dialog's stored day offset, hour and minute, with the one new value put in.
 * The candidate is checked against baseDateTime and fallbackDateTime, and a pick outside that
 * range moves the dialog fields and wheels to the bound, so other listeners and the confirm click
 * read consistent values.
 */
package app.picker2;

import android.widget.NumberPicker;

import app.ui.binding.TypeResolutionContext;

import org.threeten.bp.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class PickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    // 0: day picker, otherwise minute picker
    public final int pickerKind;
    public final ZonedDateTime baseDateTime;
    public final DateTimePickerDialog fragment;
    public final TypeResolutionContext binding;
    public final int scale;
    public final ZonedDateTime fallbackDateTime;

    public PickerValueChangeListener(final ZonedDateTime baseDateTime, final DateTimePickerDialog fragment, final TypeResolutionContext binding, final int scale, final ZonedDateTime fallbackDateTime) {
        this.pickerKind = 0;
        this.baseDateTime = baseDateTime;
        this.fragment = fragment;
        this.binding = binding;
        this.scale = scale;
        this.fallbackDateTime = fallbackDateTime;
    }

    public PickerValueChangeListener(final ZonedDateTime baseDateTime, final DateTimePickerDialog fragment, final int scale, final TypeResolutionContext binding, final ZonedDateTime fallbackDateTime) {
        this.pickerKind = 1;
        this.baseDateTime = baseDateTime;
        this.fragment = fragment;
        this.scale = scale;
        this.binding = binding;
        this.fallbackDateTime = fallbackDateTime;
    }

    @Override
    public final void onValueChange(final NumberPicker numberPicker, final int n, final int n2) {
        switch (pickerKind) {
            case 0: {
                final ZonedDateTime baseDateTime = this.baseDateTime;
                final DateTimePickerDialog fragment = this.fragment;
                final TypeResolutionContext binding = this.binding;
                final int scale = this.scale;
                final ZonedDateTime fallbackDateTime = this.fallbackDateTime;
                final DateTimePickerDialog.Companion companion = DateTimePickerDialog.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // Here n2 is the day offset from baseDateTime; for example, n2 = 1 with a stored
                // time of 10:30 gives 10:30 on the next day.
                ZonedDateTime withDayOfTime = baseDateTime.plusDays(n2).withHour(fragment.hour).withMinute(fragment.minute);
                // Snapping copies both hour and minute from the bound and resets both wheels, with
                // the minute wheel set as an index: base minute 40 with scale 10 shows 4.
                if (withDayOfTime.isBefore(baseDateTime)) {
                    fragment.hour = baseDateTime.getHour();
                    fragment.minute = baseDateTime.getMinute();
                    ((NumberPicker)binding.delegateForDefaultTypeQualifiers).setValue(fragment.hour);
                    ((NumberPicker)binding.delegate).setValue(fragment.minute / scale);
                }
                else if (withDayOfTime.isAfter(fallbackDateTime)) {
                    fragment.hour = fallbackDateTime.getHour();
                    fragment.minute = fallbackDateTime.getMinute();
                    ((NumberPicker)binding.delegateForDefaultTypeQualifiers).setValue(fragment.hour);
                    ((NumberPicker)binding.delegate).setValue(fragment.minute / scale);
                }

                // The day offset is stored even after a snap, so the chosen day is always kept and
                // only the time of day moves.
                fragment.dayDiff = n2;
                return;
            }
            default: {
                final ZonedDateTime baseDateTime2 = this.baseDateTime;
                final DateTimePickerDialog fragment2 = this.fragment;
                final int scale2 = this.scale;
                final TypeResolutionContext binding2 = this.binding;
                final ZonedDateTime fallbackDateTime2 = this.fallbackDateTime;
                final DateTimePickerDialog.Companion companion2 = DateTimePickerDialog.Companion;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(binding2, "$binding");
                // Here n2 is a step index, so the minute is n2 * scale: index 3 with scale 10 is
                // minute 30.
                ZonedDateTime withSecond = baseDateTime2.plusDays(fragment2.dayDiff).withHour(fragment2.hour).withMinute(n2 * scale2);
                if (withSecond.isBefore(baseDateTime2)) {
                    // Only the minute is snapped here; the hour and day offset stay as stored.
                    fragment2.minute = baseDateTime2.getMinute();
                    ((NumberPicker)binding2.delegate).setValue(fragment2.minute / scale2);
                }
                else if (withSecond.isAfter(fallbackDateTime2)) {
                    fragment2.minute = fallbackDateTime2.getMinute();
                    ((NumberPicker)binding2.delegate).setValue(fragment2.minute / scale2);
                }
                else {
                    // In range, the scaled minute is stored as is.
                    fragment2.minute = n2 * scale2;
                }
            }
        }
    }
}
