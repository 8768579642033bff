/*
 * Checks that a replay task started from its first record skips a following record whose longitude
 * is empty and ends with the record after it as the last location, which is read from shared
 * static fields.
 */
package jp.co.ralmetro.navi.platform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** The location log replay: records are delivered one after another at their times' gaps. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LocationLogReplayerTest {

    @After
    public void clearReplay() {
        // lastLocation is static and shared by every test, so clearing it keeps one test's fix out
        // of the next.
        LocationLogReplayer.lastLocation = null;
    }

    @Test
    public void aRecordWithAnEmptyLongitudeIsSkippedAndTheNextRecordIsReplayed() {
        LocationLogReplayer.replaying = false;
        LocationLogReplayer replayer = new LocationLogReplayer();
        BufferedReader log = new BufferedReader(new StringReader(
                "2000,35.1,,10,5,2000,0,0,gps\n"
                        + "3000,35.2,139.2,10,5,3000,0,0,gps\n"));
        LocationLogReplayer.ReplayTask task = replayer.new ReplayTask(log, "1000,35.0,139.0,10,5,1000,0,0,gps", 1000L);

        task.run();
        // The records' times run from 1000 to 3000, a 2000 ms gap, so five seconds of looper time
        // covers the whole replay.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertEquals(35.2, LocationLogReplayer.lastLocation.getLatitude(), 0.0);
        // A time of 3000 shows that the last record replayed, not the skipped one at 2000.
        assertEquals(3000L, LocationLogReplayer.lastLocation.getTime());
    }
}
