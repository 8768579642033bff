package jp.co.ralmetro.hmi.event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import jp.co.ralmetro.navi.MemoryPointController;

/** The navigation's dispatcher at the end of a session, on the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NaviEventDispatcherTest {

    @Test
    public void aReleasedDispatcherHearsNoMoreOfTheEngine() {
        // One an earlier test may have left, then one made now, with this test's controllers.
        NaviEventDispatcher.getInstance().release();
        NaviEventDispatcher ended = NaviEventDispatcher.getInstance();
        ended.release();

        // The engine answers a home request after the session's end: the released dispatcher is not
        // told (it would hand the answer to its cleared state and throw).
        MemoryPointController.getInstance().getHomeInfo(null);
        ShadowLooper.idleMainLooper();
    }
}
