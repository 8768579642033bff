package app.navi;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.memory.MemoryPointHolder;
import app.remote.AppScreens;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.ralmetro.hmi.MapActivity;
import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.PoiType;
import jp.co.ralmetro.navi.PointOfInterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The map activity a geo: link opens (the manifest's filter), with its navigation and home menu;
 * and the point memory (my home): a place's detail registers it, the search screen lists it and
 * its detail deletes it, kept by the engine stand-in as the app hands it over; the search screen's
 * add-home row and the home search; a point held on the map and its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = jp.co.melneren.mytoyotaplus.application.Application.class)
public class NaviPointsTest {

    private ActivityController<?> started;

    @After
    public void endSession() {
        NaviScreens.end(started);
    }

    /** The system starts MapActivity for a geo: link (the manifest's filter), and its map shows. */
    private NaviFragment openGeoLink() {
        AppScreens.startApp();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:35.681236,139.767125"));
        started = Robolectric.buildActivity(MapActivity.class, link).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        NaviFragment navi = (NaviFragment) ((MapActivity) started.get()).getSupportFragmentManager().findFragmentById(R.id.map_layout);
        NaviScreens.showMap(navi);
        return navi;
    }

    @Test
    public void aGeoLinkOpensTheMapActivityWhoseHomeMenuButtonOpensTheHomeMenu() {
        NaviFragment navi = openGeoLink();

        // With no route the route guide's icon menu shows its home menu button, which opens the menu.
        Fragment routeGuide = navi.getChildFragmentManager().findFragmentByTag("RouteGuideFragment");
        View button = routeGuide.requireView().findViewById(R.id.home_menu_btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        ShadowLooper.idleMainLooper();
        DrawerLayout drawer = navi.requireView().findViewById(R.id.drawer_layout);
        // The drawer slides in while the window is drawn, frame by frame.
        for (int frame = 0; frame < 20 && !drawer.isDrawerOpen(GravityCompat.START); frame++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(((android.widget.ListView) navi.requireView().findViewById(R.id.home_menu_list)).getAdapter().getCount() > 0);
        // The navigation fills the activity (its layout gave it no height, so nothing of it showed).
        assertTrue(navi.requireView().getHeight() > 0);
    }

    @Test
    public void aGeoLinksPointOpensItsDetailAndItsSummaryTheFullDetail() {
        NaviFragment navi = openGeoLink();

        // The map shown, the route guide searches the link's point (after its first-launch wait) and opens its detail.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Fragment detail = navi.getChildFragmentManager().findFragmentByTag("SelectedPointFragment");
        assertTrue("detail: " + detail, detail != null && detail.isResumed());

        // Its summary asks for the point's info (none without map data) and opens the full detail: the unnamed point,
        // and of its footer only the route button (the code hides the save buttons of both details).
        detail.requireView().findViewById(R.id.spot_summary_frame).performClick();
        ShadowLooper.idleMainLooper();
        Fragment full = navi.getChildFragmentManager().findFragmentByTag("SelectedPointDetailFragment");
        assertTrue("full detail: " + full, full != null && full.isResumed());
        assertTrue(AppScreens.texts(full.requireView()).contains(navi.getString(R.string.nav_hmi_cpm005_mim_00_6)));
        assertTrue(full.requireView().findViewById(R.id.two_right_frame).isShown());
        assertTrue(!full.requireView().findViewById(R.id.two_left_frame).isShown() && !full.requireView().findViewById(R.id.center_btn_frame).isShown());

        // The route button goes on once the engine has answered the point's facility lookup (failed without map
        // data): the route takes the point as it is, and the app shows its route search message.
        full.requireView().findViewById(R.id.two_right_frame).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppScreens.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(navi.getString(R.string.nav_hmi_gpu002_ons_08_3)));
    }

    @Test
    public void aHomeRegisteredFromItsDetailIsListedBySearchAndDeletedFromItsDetail() {
        started = AppScreens.startMainActivity();
        Fragment shown = AppScreens.navigate((jp.co.melneren.mytoyotaplus.activity.MainActivity) started.get(), R.id.md02_nav_nav);
        NaviFragment navi = (NaviFragment) shown.getChildFragmentManager().findFragmentById(R.id.nav_fragment);
        NaviScreens.showMap(navi);
        View window = navi.requireActivity().getWindow().getDecorView();

        // The home search's detail of a place: its save button registers it as my home.
        PointOfInterest place = new PointOfInterest(PoiType.UNKNOWN, new GeoCoordinates(35.681236, 139.767125, true),
                "Sample Station", "1-1 Sample", null, "", "", false, null, 0);
        SparseArray<Object> params = new SparseArray<>();
        params.put(1, new MemoryPointHolder().setPoint(new MemoryPoint(-1, place, 1)));
        params.put(2, 1);
        Fragment detail = NaviScreens.open(navi, "MyHomeSearchResultDetailDirectScreenChangedFragment", params);
        detail.requireView().findViewById(R.id.center_btn_frame).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppScreens.texts(window).contains(navi.getString(R.string.nav_hmi_save_points_finish)));

        // The search screen asks for the kept points: the home row shows the place.
        SparseArray<Object> search = new SparseArray<>();
        search.put(1, false);
        search.put(2, false);
        Fragment searchScreen = NaviScreens.open(navi, "SearchFragment", search);
        ShadowLooper.idleMainLooper();
        MemoryPoint home = app.hmi.multimodal.SearchFragment.getSearchState((app.hmi.multimodal.SearchFragment) searchScreen).homePoint;
        assertNotNull(home);
        assertEquals("Sample Station", home.getPoi().getName());

        // Its detail (the home row's edit button's screen) deletes it: the engine keeps no home any more.
        SparseArray<Object> homeParams = new SparseArray<>();
        homeParams.put(1, new MemoryPointHolder().setPoint(home));
        homeParams.put(2, 1);
        homeParams.put(3, jp.co.ralmetro.navi.MemoryPointControllerResultCode.SUCCESS);
        homeParams.put(4, Boolean.TRUE);
        Fragment homeDetail = NaviScreens.open(navi, "MyHomeFragment", homeParams);
        homeDetail.requireView().findViewById(R.id.three_btn_left_frame).performClick();
        ShadowLooper.idleMainLooper();
        Fragment again = NaviScreens.open(navi, "SearchFragment", search);
        ShadowLooper.idleMainLooper();
        assertEquals(null, app.hmi.multimodal.SearchFragment.getSearchState((app.hmi.multimodal.SearchFragment) again).homePoint);
    }

    @Test
    public void aPointHeldOnTheMapOpensItsDetail() {
        started = AppScreens.startMainActivity();
        Fragment shown = AppScreens.navigate((jp.co.melneren.mytoyotaplus.activity.MainActivity) started.get(), R.id.md02_nav_nav);
        NaviFragment navi = (NaviFragment) shown.getChildFragmentManager().findFragmentById(R.id.nav_fragment);
        NaviScreens.showMap(navi);

        // The map's touch part reports the held point to the dispatcher (its touch listener); the
        // route guide asks the engine for the point there, and its answer opens the point's detail.
        NaviEventDispatcher dispatcher = NaviEventDispatcher.getInstance();
        dispatcher.onCoordinateSelected(dispatcher.getMapInfo(), new GeoCoordinates(35.681236, 139.767125, true));
        ShadowLooper.idleMainLooper();
        Fragment detail = navi.getChildFragmentManager().findFragmentByTag("SelectedPointFragment");
        assertTrue("detail: " + detail, detail != null && detail.isResumed());
    }

    @Test
    public void theSearchScreensAddHomeRowOpensTheHomeSearchWhereAWordFindsNothing() {
        started = AppScreens.startMainActivity();
        Fragment shown = AppScreens.navigate((jp.co.melneren.mytoyotaplus.activity.MainActivity) started.get(), R.id.md02_nav_nav);
        NaviFragment navi = (NaviFragment) shown.getChildFragmentManager().findFragmentById(R.id.nav_fragment);
        NaviScreens.showMap(navi);
        SparseArray<Object> search = new SparseArray<>();
        search.put(1, false);
        search.put(2, false);
        Fragment searchScreen = NaviScreens.open(navi, "SearchFragment", search);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // With no home kept the list shows the home title and the add-home row, whose button opens the home search.
        android.widget.ListView list = searchScreen.requireView().findViewById(R.id.search_tool_bar_suggestion_list);
        View addRow = list.getChildAt(1);
        assertNotNull("rows shown: " + list.getChildCount(), addRow);
        addRow.findViewById(R.id.suggestion_btn).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment homeSearch = navi.getChildFragmentManager().findFragmentByTag("MyHomeSearchFragment");
        assertTrue("home search: " + homeSearch, homeSearch != null && homeSearch.isResumed());

        android.widget.SearchView field = homeSearch.requireView().findViewById(R.id.search_view);
        field.setQuery("zzzz", true);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(AppScreens.texts(navi.requireActivity().getWindow().getDecorView()).contains(navi.getString(R.string.nav_hmi_gpu002_ons_05_1)));
    }
}
