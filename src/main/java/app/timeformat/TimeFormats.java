package app.timeformat;

import android.content.Context;

import java.util.Locale;

import jp.co.melneren.mytoyotaplus.R;

import org.threeten.bp.format.DateTimeFormatter;

import datetime.CalendarDate;
import datetime.LocalDateTimeValue;
import org.threeten.bp.LocalTime;

import datetimeformat.TimeParseException;

public final class TimeFormats {
    /**
     * TimeFormatter holds no state, so one shared instance serves all callers.
     */
    public static final TimeFormatter instance = new TimeFormatter();

    public static final class TimeFormatter {
        public final String formatDateWithWeekday(Context context, String date) {
            try {
                // The pattern comes from a string resource, and the default locale supplies the
                // weekday names.
                return parseDate(date).format(DateTimeFormatter.ofPattern(context.getString(R.string.mu73_03_format_date_week), Locale.getDefault()));
            } catch (TimeParseException e) {
                return null;
            }
        }

        public final String formatTimeOrNull(String hour, String minutes) {
            try {
                // For example, hour "9" and minutes "5" give "9:05".
                return LocalTime.of(Integer.parseInt(hour), Integer.parseInt(minutes)).format(DateTimeFormatter.ofPattern("H:mm"));
            } catch (TimeParseException unused) {
                return null;
            }
        }

        public final CalendarDate parseDate(String date) {
            try {
                CalendarDate parse = CalendarDate.parse(date, DateTimeFormatter.ofPattern("yyyyMMdd"));
                return parse;
            } catch (TimeParseException unused) {
                // An unparseable date yields the empty value instead of throwing, so callers
                // receive that value and carry on.
                return CalendarDate.empty();
            }
        }

        public final LocalTime timeOf(String hour, String minutes) {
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
                // parseTime already falls back to the current time, so this catch covers only
                // formatting. "m" gives the minute unpadded, e.g. "9:05" gives "5".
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
                // "HHmm" zero-pads both fields, e.g. 7:05 gives "0705".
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
                format = DateTimeFormatter.ofPattern("HHmm").format(to);
            } catch (Throwable unused) {
                format = "2200";
            }
            return format;
        }


        public final String formatHour(String time) {
            String format;
            try {
                // "H" gives the hour unpadded, e.g. "9:05" gives "9".
                format = DateTimeFormatter.ofPattern("H").format(parseTime(time));
            } catch (Throwable unused) {
                format = DateTimeFormatter.ofPattern("H").format(LocalTime.now());
            }
            return format;
        }

        public final LocalDateTimeValue toDateTimeSlot(String date, String hour, String minutes) {
            CalendarDate parseDate = parseDate(date);
            // The hour and minute strings must be numeric, or parseInt throws.
            return LocalDateTimeValue.of(parseDate.year, parseDate.month, parseDate.day, Integer.parseInt(hour), Integer.parseInt(minutes));
        }


    }

}
