package app.navi;

import android.widget.ListView;

import androidx.fragment.app.Fragment;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.activity.MainActivity;
import jp.co.melneren.mytoyotaplus.product.unique.pd02_HybridCloudNav.md02_HybridCloudNav.mu02_00_Nav.MU02_00_NavFragment;
import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.ParkingSearchOption;
import app.navi.events.AbsFragment;
import app.remote.AppScreens;
import app.strings.ParkingSearchSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The navigation screen MU02_00 opens in the app as the top screen's navi button opens it (the nested
 * graph md02_nav_nav), on the engine stand-in: it adds the navigation fragment, whose home menu lists
 * its items, and the navigation's init request ends (a session, no map: the host shows no surface here);
 * a parking search then runs to the engine's answer and the screen shows the app's own error message.
 * (The navigation's session state is the app's own static state: one session per test JVM sandbox.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = jp.co.melneren.mytoyotaplus.application.Application.class)
public class NavScreenTest {

    @After
    public void tearDown() {
        AppScreens.close();
        jp.co.ralmetro.hmi.event.NaviEventDispatcher.getInstance().release();
    }

    @Test
    public void theNaviScreenOpensWithItsHomeMenuAndAParkingSearchShowsTheSearchError() {
        Fragment navi = openNaviScreen();
        ListView menu = navi.getView().findViewById(R.id.home_menu_list);
        assertTrue(menu.getAdapter().getCount() > 0);

        // A parking search around a point, as the route detail list starts it from a screen of the
        // navigation: the engine gives no list, and the screen shows the app's search-error message.
        AbsFragment routeGuide = (AbsFragment) navi.getChildFragmentManager().findFragmentByTag("RouteGuideFragment");
        AbsFragment.ParkingSearchCallback search = routeGuide.new ParkingSearchCallback();
        search.controller.addListener(search);
        search.controller.startSearch(new GeoCoordinates(35.0, 139.0, true), null, ParkingSearchOption.NEEDLESS_RESERVATION);
        ShadowLooper.idleMainLooper();

        assertEquals(ParkingSearchSession.SearchState.CLOSED, search.controller.stateHolder.state);
        assertTrue(AppScreens.texts(navi.requireActivity().getWindow().getDecorView()).contains(navi.getString(R.string.nav_hmi_gpu002_ons_06_1)));
    }

    private Fragment openNaviScreen() {
        MainActivity activity = AppScreens.startMainActivity().get();

        Fragment shown = AppScreens.navigate(activity, R.id.md02_nav_nav);
        assertTrue("shown: " + shown, shown instanceof MU02_00_NavFragment);
        Fragment navi = shown.getChildFragmentManager().findFragmentById(R.id.nav_fragment);
        assertTrue("navi: " + navi, navi instanceof NaviFragment);
        return navi;
    }
}
