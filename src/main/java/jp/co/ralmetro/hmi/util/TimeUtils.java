/*
 * Converts between TimeData and a count measured from 2000-01-01 00:00 UTC. toEpochSeconds reads
 * TimeData fields as UTC and returns seconds since that point. createTimeData adds days and
 * seconds to that point and exposes the result as a read-only TimeData in the device's default
 * time zone.
 */
package jp.co.ralmetro.hmi.util;

import java.util.Calendar;
import java.util.TimeZone;

import jp.co.ralmetro.navi.DayOfTheWeek;
import jp.co.ralmetro.navi.TimeData;

public class TimeUtils {

    public static final Calendar EPOCH_CALENDAR;

    static {
        EPOCH_CALENDAR = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() zeroes every field, milliseconds included, so the reference instant is exactly
        // midnight.
        EPOCH_CALENDAR.clear();
        EPOCH_CALENDAR.set(2000, Calendar.JANUARY, 1, 0, 0);
        EPOCH_CALENDAR.getTime();
    }

    /**
     * TimeData months are 1-based and Calendar's are 0-based, hence the -1; lenient mode lets
     * out-of-range fields roll over. For example, 2000-01-02 00:00:00 gives 86400. Null gives 0.
     */
    public static long toEpochSeconds(TimeData timeData) {
        if (timeData != null) {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.setLenient(true);
            // set does not touch milliseconds, which keep the current time's value. For dates
            // after the reference, the integer division drops them.
            calendar.set(timeData.getYear(),
                    timeData.getMonth() - 1,
                    timeData.getDay(),
                    timeData.getHour(),
                    timeData.getMinute(),
                    timeData.getSecond());
            calendar.getTime();
            return (calendar.getTimeInMillis() - EPOCH_CALENDAR.getTimeInMillis()) / 1000;
        } else {
            return 0;
        }
    }

    public static TimeData createTimeData(int day, int second) {
        Calendar final_calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        final_calendar.setLenient(true);
        final_calendar.set(2000, Calendar.JANUARY, 1, 0, 0, 0);
        final_calendar.add(Calendar.DATE, day);
        final_calendar.add(Calendar.SECOND, second);
        final_calendar.getTime();
        // Changing the zone keeps the instant but changes the fields read below. Day 1 with second
        // 3600 is 2000-01-02 01:00 UTC, which reads as hour 10 in a UTC+9 zone.
        final_calendar.setTimeZone(TimeZone.getDefault());
        final_calendar.getTime();
        // The setters do nothing; every getter reads the calendar captured here.
        return new TimeData() {
            @Override
            public int getYear() {
                return final_calendar.get(Calendar.YEAR);
            }

            @Override
            public void setYear(int i) {
            }

            @Override
            public int getMonth() {
                return final_calendar.get(Calendar.MONTH) + 1;
            }

            @Override
            public void setMonth(int i) {
            }

            @Override
            public int getDay() {
                return final_calendar.get(Calendar.DATE);
            }

            @Override
            public void setDay(int i) {
            }

            @Override
            public DayOfTheWeek getDayOfTheWeek() {
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 and is used directly as the
                // index into DayOfTheWeek.values().
                return DayOfTheWeek.values()[final_calendar.get(Calendar.DAY_OF_WEEK)];
            }

            @Override
            public void setDayOfTheWeek(DayOfTheWeek dayOfTheWeek) {
            }

            @Override
            public int getHour() {
                return final_calendar.get(Calendar.HOUR_OF_DAY);
            }

            @Override
            public void setHour(int i) {
            }

            @Override
            public int getMinute() {
                return final_calendar.get(Calendar.MINUTE);
            }

            @Override
            public void setMinute(int i) {
            }

            @Override
            public int getSecond() {
                return final_calendar.get(Calendar.SECOND);
            }

            @Override
            public void setSecond(int i) {
            }
        };
    }
}
