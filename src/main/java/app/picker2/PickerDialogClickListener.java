/*
 * Confirms the date-time dialog. It reads the request code from the dialog's arguments and
 * rebuilds the picked moment from dateTime plus the stored day offset, hour and minute. It then
 * clamps that moment to the allowed window and hands it, with the request code, to the dialog's
 * listener.
 */
package app.picker2;

import android.content.DialogInterface;
import android.os.BaseBundle;

import org.threeten.bp.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class PickerDialogClickListener implements DialogInterface.OnClickListener {
    public final DateTimePickerDialog fragment;
    public final ZonedDateTime dateTime;
    public final ZonedDateTime maxDateTime;

    public PickerDialogClickListener(final DateTimePickerDialog fragment, final ZonedDateTime dateTime, final ZonedDateTime maxDateTime) {
        this.fragment = fragment;
        this.dateTime = dateTime;
        this.maxDateTime = maxDateTime;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final DateTimePickerDialog fragment = this.fragment;
        final ZonedDateTime dateTime = this.dateTime;
        final ZonedDateTime maxDateTime = this.maxDateTime;
        final DateTimePickerDialog.Companion companion = DateTimePickerDialog.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final BaseBundle arguments = fragment.getArguments();
        // Without arguments there is no request code to return, so the click throws instead of
        // reporting a code.
        if (arguments == null) {
            throw new IllegalArgumentException("failure get request code.");
        }

        // Bundle.getInt yields 0 if the key is absent from otherwise present arguments.
        final int int1 = arguments.getInt("BUNDLE_KEY_REQUEST_CODE");
        ZonedDateTime withDayOfTime = dateTime.plusDays(fragment.dayDiff).withHour(fragment.hour).withMinute(fragment.minute);
        // keep the picked value between dateTime and maxDateTime
        if (withDayOfTime.isBefore(dateTime)) {
            withDayOfTime = dateTime;
        } else if (withDayOfTime.isAfter(maxDateTime)) {
            withDayOfTime = maxDateTime;
        }

        final DateTimePickerDialog.OnDateTimePickedListener listener = fragment.listener;
        if (listener != null) {
            listener.onTimeSet(int1, withDayOfTime);
            return;
        }

        // Reached only when the listener was never set; this throws the Kotlin
        // uninitialized-property error for callback, and the throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("callback");
        throw null;
    }
}
