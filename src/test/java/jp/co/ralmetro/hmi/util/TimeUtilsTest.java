/*
 * Checks the conversion between day-and-second counts from 2000 and TimeData under a set default
 * zone, which is restored after each test.
 */
package jp.co.ralmetro.hmi.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.TimeZone;
import jp.co.ralmetro.navi.TimeData;
import org.junit.After;
import org.junit.Test;

public class TimeUtilsTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void timeDataCountsSecondsFrom2000InUtcAndBack() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        // Day 1 plus 3600 seconds is 2000-01-02 01:00 UTC, which reads as 10:00 in Tokyo (+9).
        TimeData t = TimeUtils.createTimeData(1, 3600);
        assertEquals(Arrays.asList(2000, 1, 2, 10, 0, 0),
                Arrays.asList(t.getYear(), t.getMonth(), t.getDay(), t.getHour(), t.getMinute(), t.getSecond()));
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // The round trip returns days times 86400 plus seconds, counted from 2000, not from 1970.
        assertEquals(9000L * 86400 + 59, TimeUtils.toEpochSeconds(TimeUtils.createTimeData(9000, 59)));
        assertEquals(0L, TimeUtils.toEpochSeconds(null));
    }
}
