package app.navi;

import android.util.SparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.robolectric.shadows.ShadowLooper;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The navigation tests' way to the screens: the map's surface shown as a device shows it, and a screen opened through the dispatcher. */
final class NaviScreens {

    private NaviScreens() {
    }

    /**
     * Ends a test's session: its activity closed, then the navigation's session (the app's own static state) released,
     * so the next test starts a new one (the engine stand-in gives each test its own controllers).
     */
    static void end(org.robolectric.android.controller.ActivityController<?> started) {
        try {
            started.pause().stop().destroy();
        } finally {
            NaviEventDispatcher.getInstance().release();
            app.remote.AppScreens.close();
        }
    }

    /** Opens a screen through the dispatcher from the route guide screen, as the home menu and the screens ask for them. */
    static Fragment open(NaviFragment navi, String tag, SparseArray<Object> params) {
        FragmentManager fragments = navi.getChildFragmentManager();
        NaviEventDispatcher.getInstance().showDialog(fragments, "RouteGuideFragment", tag, params);
        ShadowLooper.idleMainLooper();
        Fragment shown = fragments.findFragmentByTag(tag);
        assertTrue("shown: " + shown, shown != null && shown.isResumed());
        return shown;
    }

    /**
     * The map's surface appears, as the device shows it once the map screen is laid out (the
     * host's SurfaceView holder calls no callback itself): the map screen asks the engine for its
     * map, and once it is made the dispatcher lets the held requests pass.
     */
    static void showMap(NaviFragment navi) {
        Fragment map = navi.getChildFragmentManager().findFragmentByTag(app.map.MapFragment.TAG);
        android.view.SurfaceView surface = map.requireView().findViewById(R.id.map_surface_view);
        org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (android.view.SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(NaviEventDispatcher.getInstance().getMapInfo() != null);
    }
}
