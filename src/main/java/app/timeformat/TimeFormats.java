/*
 * Converts between text and ThreeTen date-time values: dates as eight-digit "yyyyMMdd", times as
 * separate hour and minute strings or as "H:mm" text, turned into LocalDate, LocalTime and
 * LocalDateTime and back into display strings. All calls go through the shared instance, which
 * holds no state. Date and "H:mm" parsing fall back to the current date or time instead of
 * throwing. The formatters return null or a fixed "0700"/"2200" when they fail.
 */
package app.timeformat;

import android.content.Context;

import java.util.Locale;

import jp.co.melneren.mytoyotaplus.R;

import org.threeten.bp.format.DateTimeFormatter;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import org.threeten.bp.format.DateTimeParseException;

public final class TimeFormats {
    /**
     * Shared instance, and TimeFormatter keeps no fields, so calls through it share no state.
     */
    public static final TimeFormatter instance = new TimeFormatter();

    public static final class TimeFormatter {
        public final String formatDateWithWeekday(Context context, String date) {
            try {
                // The date goes through parseDate, so unparseable text shows today's date. The
                // pattern comes from a string resource with the default locale, so weekday names
                // follow the device language.
                return parseDate(date).format(DateTimeFormatter.ofPattern(context.getString(R.string.mu73_03_format_date_week), Locale.getDefault()));
            } catch (DateTimeParseException e) {
                return null;
            }
        }

        public final String formatTimeOrNull(String hour, String minutes) {
            try {
                // Example: "9" and "5" give "9:05". Hour "24" makes LocalTime.of throw
                // DateTimeException and "x" throws NumberFormatException, and both yield null.
                return LocalTime.of(Integer.parseInt(hour), Integer.parseInt(minutes)).format(DateTimeFormatter.ofPattern("H:mm"));
            } catch (DateTimeException | NumberFormatException unused) {
                return null;
            }
        }

        public final LocalDate parseDate(String date) {
            try {
                // Expects exactly four year, two month and two day digits.
                LocalDate parse = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyyMMdd"));
                return parse;
            } catch (DateTimeParseException unused) {
                // An unparseable date yields today's date instead of throwing, so callers
                // receive that date and carry on.
                return LocalDate.now();
            }
        }

        public final LocalTime timeOf(String hour, String minutes) {
            // Unlike formatTimeOrNull, non-numeric or out-of-range input throws to the caller.
            LocalTime of = LocalTime.of(Integer.parseInt(hour), Integer.parseInt(minutes));
            return of;
        }

        // Parses "H:mm"; falls back to the current time when the text cannot be parsed.
        public final LocalTime parseTime(String time) {
            LocalTime timeOfDay;
            try {
                timeOfDay = LocalTime.parse(time, DateTimeFormatter.ofPattern("H:mm"));
            } catch (Throwable unused) {
                timeOfDay = LocalTime.now();
            }
            return timeOfDay;
        }

        public final String formatMinute(String time) {
            String format;
            try {
                // Minute without padding, so "9:05" gives "5". Because parseTime already falls
                // back, bad text yields the current minute.
                format = DateTimeFormatter.ofPattern("m").format(parseTime(time));
            } catch (Throwable unused) {
                format = DateTimeFormatter.ofPattern("m").format(LocalTime.now());
            }
            return format;
        }

        // Falls back to 07:00 when the time cannot be formatted.
        public final String formatHHmmOrEarly(LocalTime from) {
            String format;
            try {
                // "HHmm" zero-pads, so 9:05 gives "0905". Any failure, such as a null time, yields
                // "0700".
                format = DateTimeFormatter.ofPattern("HHmm").format(from);
            } catch (Throwable unused) {
                format = "0700";
            }
            return format;
        }

        // Falls back to 22:00 when the time cannot be formatted.
        public final String formatHHmmOrLate(LocalTime to) {
            String format;
            try {
                // Same padding as above, for example 21:30 gives "2130", but a failure yields
                // "2200".
                format = DateTimeFormatter.ofPattern("HHmm").format(to);
            } catch (Throwable unused) {
                format = "2200";
            }
            return format;
        }


        public final String formatHour(String time) {
            String format;
            try {
                // Example: "9:05" gives "9" and "13:40" gives "13".
                format = DateTimeFormatter.ofPattern("H").format(parseTime(time));
            } catch (Throwable unused) {
                format = DateTimeFormatter.ofPattern("H").format(LocalTime.now());
            }
            return format;
        }

        public final LocalDateTime toDateTimeSlot(String date, String hour, String minutes) {
            LocalDate parseDate = parseDate(date);
            // An invalid date becomes today with the given time, while a bad hour or minute
            // throws.
            return LocalDateTime.of(parseDate.getYear(), parseDate.getMonthValue(), parseDate.getDayOfMonth(), Integer.parseInt(hour), Integer.parseInt(minutes));
        }


    }

}
