package jp.co.ralmetro.navi.platform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The guidance sound player: the samples set are written to the track at twice their level. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NaviPCMPlayerTest {

    @Test
    public void aClipPlayedAgainAfterAStopIsWrittenAtTheSameLevel() throws Exception {
        NaviPCMPlayer player = NaviPCMPlayer.getInstance();
        BlockingQueue<byte[]> written = new LinkedBlockingQueue<>();
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> written.add(data.clone());
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            assertEquals(0, player.startPCMDevice(16000, 1, 16));
            // the start's wait for the silence, which ends on the looper's next turn
            ShadowLooper.idleMainLooper();
            written.clear();

            // one 16-bit sample of 100: played, stopped, and played again with no new data
            assertEquals(0, player.setPCMData(new byte[] {100, 0}));
            assertEquals(0, player.playPCM(new byte[] {1}, new byte[] {2}));
            assertArrayEquals(new byte[] {(byte) 200, 0}, written.poll(5, TimeUnit.SECONDS));
            assertEquals(0, player.stopPCM());
            assertEquals(0, player.playPCM(new byte[] {1}, new byte[] {2}));
            assertArrayEquals(new byte[] {(byte) 200, 0}, written.poll(5, TimeUnit.SECONDS));
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener);
            player.endPCMDevice();
        }
    }
}
