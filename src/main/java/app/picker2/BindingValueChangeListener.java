/*
 * Reacts to the hour picker of the date-time dialog by building the candidate moment from dateTime
 * plus the dialog's day offset, the new hour and the stored minute, then keeping it between
 * dateTime and fallbackDateTime. A pick outside that range snaps the dialog's hour and minute to
 * the nearer bound and moves both wheels back, so the dialog fields and the pickers stay in step.
 */
package app.picker2;

import android.widget.NumberPicker;

import app.ui.binding.TypeResolutionContext;

import org.threeten.bp.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class BindingValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final ZonedDateTime dateTime;
    public final DateTimePickerDialog fragment;
    public final TypeResolutionContext binding;
    public final int scale;
    public final ZonedDateTime fallbackDateTime;

    public BindingValueChangeListener(final ZonedDateTime dateTime, final DateTimePickerDialog fragment, final TypeResolutionContext binding, final int scale, final ZonedDateTime fallbackDateTime) {
        this.dateTime = dateTime;
        this.fragment = fragment;
        this.binding = binding;
        this.scale = scale;
        this.fallbackDateTime = fallbackDateTime;
    }

    @Override
    public final void onValueChange(final NumberPicker numberPicker, final int n, final int n2) {
        final ZonedDateTime dateTime = this.dateTime;
        final DateTimePickerDialog fragment = this.fragment;
        final TypeResolutionContext binding = this.binding;
        final int scale = this.scale;
        final ZonedDateTime fallbackDateTime = this.fallbackDateTime;
        final DateTimePickerDialog.Companion companion = DateTimePickerDialog.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        ZonedDateTime dateValue = dateTime.plusDays(fragment.dayDiff).withHour(n2).withMinute(fragment.minute);
        // For example, with a start of 09:20 on day offset 0, picking hour 8 sets hour 9 and
        // minute 20, and the minute wheel shows 20 / scale.
        if (dateValue.isBefore(dateTime)) {
            fragment.hour = dateTime.getHour();
            fragment.minute = dateTime.getMinute();
            ((NumberPicker)binding.delegateForDefaultTypeQualifiers).setValue(fragment.hour);
            ((NumberPicker)binding.delegate).setValue(fragment.minute / scale);
        }
        else if (dateValue.isAfter(fallbackDateTime)) {
            fragment.hour = fallbackDateTime.getHour();
            fragment.minute = fallbackDateTime.getMinute();
            ((NumberPicker)binding.delegateForDefaultTypeQualifiers).setValue(fragment.hour);
            ((NumberPicker)binding.delegate).setValue(fragment.minute / scale);
        }
        else {
            // Within range only the hour changes; the minute keeps its stored value.
            fragment.hour = n2;
        }
    }
}
