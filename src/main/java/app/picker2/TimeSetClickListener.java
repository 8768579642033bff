/*
 * Confirms the time picker dialog. It reads the request code, builds today's date-time at the hour
 * and minute stored by the hour and minute listeners, logs both, and passes the result with the
 * request code to the dialog's callback. Any failure after the request code is read, including a
 * missing callback, is caught and logged rather than rethrown.
 */
package app.picker2;

import android.content.DialogInterface;
import android.os.BaseBundle;

import org.threeten.bp.ZonedDateTime;

import logging.AppLogger.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSetClickListener implements DialogInterface.OnClickListener {
    public final TimePickerDialogFragment fragment;

    public TimeSetClickListener(final TimePickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final TimePickerDialogFragment fragment = this.fragment;
        final TimePickerDialogFragment.DialogFactory factory = TimePickerDialogFragment.FACTORY;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final BaseBundle arguments = fragment.getArguments();
        // This check sits outside the try block, so missing arguments do throw out of the click.
        if (arguments == null) {
            throw new IllegalArgumentException("failure get request code.");
        }

        final int int1 = arguments.getInt("BUNDLE_KEY_REQUEST_CODE");

        try {
            final Logger.Companion logger = Logger.Companion;
            logger.debug("hour: " + fragment.hour + ", minute: " + fragment.minute);
            // now() uses the system clock and zone, and only hour and minute are replaced, so the
            // seconds and nanoseconds of the current moment remain.
            final ZonedDateTime withMinute = ZonedDateTime.now().withHour(fragment.hour).withMinute(fragment.minute);
            logger.debug("currentDateTime: " + withMinute);

            final TimePickerDialogFragment.TimePickerCallback callback = fragment.listener;
            if (callback != null) {
                callback.onTimeSet(int1, withMinute);
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        } catch (final Throwable t2) {
            Logger.Companion.error(String.valueOf(t2));
        }
    }
}
