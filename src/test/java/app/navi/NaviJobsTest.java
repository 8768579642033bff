package app.navi;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;



import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.dialog3.ProgressDialogFragment;
import app.hmi.multimodal.MultiModalConditionFragment;
import app.hmi.multimodal.SavedRouteListFragment;
import app.hmi.multimodal.SearchFragment;
import app.memory.ConditionSettings;
import app.remote.AppScreens;
import app.settings.SettingTopFragment;
import app.settings.UsefulInformationSettingFragment;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.activity.MainActivity;
import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.navi.ArrivalRoadInfo;
import jp.co.ralmetro.navi.DrivingAdviceSettings;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.PoiType;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.RoadKind;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The navigation jobs of MU02_00 on the engine stand-in: the navigation's init starts a session,
 * the map's surface appears and the engine makes a map (which draws nothing), so the dispatcher
 * lets screen changes and requests pass; the screens are opened through the dispatcher from the
 * route guide screen, as the home menu and the screens ask for them, and the engine's empty or
 * failed answers show the app's own messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = jp.co.melneren.mytoyotaplus.application.Application.class)
public class NaviJobsTest {

    private static org.robolectric.android.controller.ActivityController<MainActivity> started;

    @After
    public void endSession() {
        NaviScreens.end(started);
    }

    @Test
    public void theRouteConditionsScreenSavesTheAvoidFlags() {
        NaviFragment navi = openNaviScreen();
        MultiModalConditionFragment conditions = (MultiModalConditionFragment) NaviScreens.open(navi, "MultiModalConditionFragment", new SparseArray<>());
        View view = conditions.getView();
        SwitchCompat highway = view.findViewById(R.id.use_highway_switch);
        SwitchCompat tollRoad = view.findViewById(R.id.use_toll_road_switch);
        assertTrue(highway.isChecked());
        assertTrue(!view.findViewById(R.id.one_btn).isEnabled());

        highway.setChecked(false);
        tollRoad.setChecked(false);
        assertTrue(view.findViewById(R.id.one_btn).isEnabled());
        view.findViewById(R.id.one_btn).performClick();
        ShadowLooper.idleMainLooper();

        ConditionSettings read = ConditionSettings.load(navi.requireContext());
        assertTrue(read.carOption.avoidHighway);
        assertTrue(read.carOption.avoidTollRoad);
    }

    @Test
    public void aSearchWithNoHitShowsTheNoResultMessage() {
        NaviFragment navi = openNaviScreen();
        SparseArray<Object> params = new SparseArray<>();
        params.put(1, false);
        SearchFragment search = (SearchFragment) NaviScreens.open(navi, "SearchFragment", params);

        // On opening the screen asks for the saved points; the engine holds none, so its
        // requesting message goes once the (empty) answer is in.
        ShadowLooper.idleMainLooper();
        assertEquals(null, search.getChildFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG));

        // The user types a word and submits it: the search is sent, the engine finds nothing and
        // the screen shows the app's "no result" message.
        android.widget.SearchView field = search.getView().findViewById(R.id.search_view);
        field.setQuery("station", true);
        ShadowLooper.idleMainLooper();
        assertEquals(null, search.currentTask);
        assertTrue(AppScreens.texts(navi.requireActivity().getWindow().getDecorView()).contains(search.getString(R.string.nav_hmi_gpu002_ons_05_1)));
    }

    @Test
    public void theSavedRoutesListOpensEmptyWithItsNewPlanButtonAndTheListMessage() {
        NaviFragment navi = openNaviScreen();
        SparseArray<Object> params = new SparseArray<>();
        params.put(1, true);
        SavedRouteListFragment saved = (SavedRouteListFragment) NaviScreens.open(navi, "SavedRouteListFragment", params);
        ShadowLooper.idleMainLooper();

        // The engine gives no saved route plan (its list fails): the list stays empty under its
        // new-plan button and the screen shows the app's message for it.
        View view = saved.getView();
        assertEquals(0, ((android.widget.AdapterView<?>) view.findViewById(R.id.spot_list)).getCount());
        assertEquals(saved.getString(R.string.nav_hmi_routeplan_new), ((TextView) view.findViewById(R.id.one_btn_txt)).getText().toString());
        // The user taps the new-plan text: the button frame holding it takes the tap.
        assertEquals(view.findViewById(R.id.center_btn_frame), AppScreens.shownRow(view, saved.getString(R.string.nav_hmi_routeplan_new)));
        assertTrue(AppScreens.texts(navi.requireActivity().getWindow().getDecorView()).contains(saved.getString(R.string.nav_hmi_srl_ons_xx1)));
    }

    @Test
    public void theSettingsScreenOpensFromTheHelpMenuWithItsGuidanceSettingsTitle() {
        NaviFragment navi = openNaviScreen();
        // The arguments NaviFragment.onHomeMenuSettingBtnClick(view, true) gives (the help menu's way
        // in; the gear shows only when the package name holds "ralmetro").
        SparseArray<Object> params = new SparseArray<>();
        params.put(1, new jp.co.ralmetro.hmi.HomeMenu(navi.requireContext()).getSettings());
        params.put(4, true);
        params.put(2, true);
        SettingTopFragment settings = (SettingTopFragment) NaviScreens.open(navi, "SettingTopFragment", params);

        assertTrue(settings.useEtaMenu);
        assertEquals(settings.getString(R.string.nav_hmi_eta_menu_list_guidance_setting),
                ((TextView) settings.getView().findViewById(R.id.title_txt)).getText().toString());
    }

    @Test
    public void aUsefulInformationRowBoundAgainForTheNextEntryLeavesTheFirstEntryOn() {
        NaviFragment navi = openNaviScreen();
        // The list hands the first entry's row back to show the second entry, as it does on a scroll.
        DrivingAdviceSettings first = new DrivingAdviceSettings();
        first.mDrivingAdviceName = "first";
        first.mVisibility = true;
        DrivingAdviceSettings second = new DrivingAdviceSettings();
        second.mDrivingAdviceName = "second";
        UsefulInformationSettingFragment.DrivingAdviceAdapter adapter = new UsefulInformationSettingFragment.DrivingAdviceAdapter(
                navi.requireActivity(), new java.util.ArrayList<>(java.util.Arrays.asList(first, second)));
        android.widget.ListView list = new android.widget.ListView(navi.requireActivity());
        View row = adapter.getView(0, null, list);
        adapter.getView(1, row, list);

        assertTrue(first.getVisibility());
    }

    @Test
    public void theTrafficScreenOpensOnTodayAndShowsTheDayTapped() {
        NaviFragment navi = openNaviScreen();
        // As the home menu's traffic row (90006) opens it: no arguments.
        Fragment traffic = NaviScreens.open(navi, "TrafficJamFragment", null);
        View view = traffic.getView();
        TextView day = view.findViewById(R.id.day_of_week_txt);
        assertEquals(traffic.getString(R.string.nav_hmi_xmt004_mim_00_txt_traffic_info),
                ((TextView) view.findViewById(R.id.title_txt)).getText().toString());
        int[] days = {R.string.nav_hmi_xmt004_mim_00_day_of_week_txt_sunday, R.string.nav_hmi_xmt004_mim_00_day_of_week_txt_monday,
                R.string.nav_hmi_xmt004_mim_00_day_of_week_txt_tuesday, R.string.nav_hmi_xmt004_mim_00_day_of_week_txt_wednesday,
                R.string.nav_hmi_xmt004_mim_00_day_of_week_txt_thursday, R.string.nav_hmi_xmt004_mim_00_day_of_week_txt_friday,
                R.string.nav_hmi_xmt004_mim_00_day_of_week_txt_saturday};
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK);
        assertEquals(traffic.getString(days[today - 1]), day.getText().toString());

        // The user taps another day's icon (laid out with a size, so there is something to tap):
        // it is the one selected and the screen names it.
        int other = today == java.util.Calendar.SUNDAY ? R.id.monday_img : R.id.sunday_img;
        assertTrue(view.findViewById(other).getWidth() > 0 && view.findViewById(other).getHeight() > 0);
        view.findViewById(other).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(view.findViewById(other).isSelected());
        assertEquals(traffic.getString(today == java.util.Calendar.SUNDAY ? days[1] : days[0]), day.getText().toString());
    }

    @Test
    public void aRoutePlanToAPlaceShowsTheRouteSearchFailure() {
        NaviFragment navi = openNaviScreen();
        // A place's detail asks for the route plan with the place as destination (key 1) and
        // whether the route shows (key 2), as PoiDetailFragment.notifyRoadKind does.
        PointOfInterest place = new PointOfInterest(PoiType.UNKNOWN, new GeoCoordinates(35.0, 139.0, true),
                "station", "", null, "", "", false, null, 0);
        SparseArray<Object> params = new SparseArray<>();
        params.put(1, new RoutePointInfo(place, RoutePointType.DESTINATION, RoadKind.UNKNOWN,
                new ArrivalRoadInfo(RoadKind.UNKNOWN, false, false)));
        params.put(2, true);
        NaviScreens.open(navi, "MultiModalFragment", params);

        // The search is held until the engine has warmed up, which no engine does here: the app's
        // own 10 s wait then lets it start (RouteSearchManager's slot timer, a real timer thread),
        // 1.5 s later it is sent, the engine refuses it and the screen shows the app's failure.
        String failed = navi.getString(R.string.nav_hmi_gpu002_ons_17_search_route_failed);
        View window = navi.requireActivity().getWindow().getDecorView();
        long end = System.currentTimeMillis() + 30_000;
        while (!AppScreens.texts(window).contains(failed) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        }
        assertTrue(AppScreens.texts(window).contains(failed));

        // With no route the route guide shows none of its guidance parts (the zoom-in guidance's
        // close button, the ETA), and its icon menu lies over the map with the screen's size.
        View guide = navi.getChildFragmentManager().findFragmentByTag("RouteGuideFragment").requireView();
        assertTrue(!guide.findViewById(R.id.close_btn).isShown() && !guide.findViewById(R.id.arrival_time_txt).isShown());
        assertTrue(guide.findViewById(R.id.icon_menu_fragment).getHeight() > 0);
    }

    @Test
    public void aLaneWithItsTwoNonArrowBitsShowsItsArrows() {
        NaviFragment navi = openNaviScreen();
        // The route guide's lane picture: one lane with arrow bits 1 and 2 (0x6) and also bits 9
        // and 10, which carry no arrow.
        View guide = navi.getChildFragmentManager().findFragmentByTag("RouteGuideFragment").requireView();
        jp.co.ralmetro.hmi.common.parts.ImageIcons lanes = guide.findViewById(R.id.lane_info);
        lanes.clearIcons();
        lanes.setLanes(java.util.Collections.singletonList(0x606), 0, 0, 10f, 10f);
        // Colour 0 adds no bars, so the lane's frame is the only child, holding its two arrows.
        assertEquals(1, lanes.getChildCount());
        assertEquals(2, ((android.view.ViewGroup) lanes.getChildAt(0)).getChildCount());
    }

    private static NaviFragment openNaviScreen() {
        started = AppScreens.startMainActivity();
        Fragment shown = AppScreens.navigate(started.get(), R.id.md02_nav_nav);
        NaviFragment navi = (NaviFragment) shown.getChildFragmentManager().findFragmentById(R.id.nav_fragment);
        NaviScreens.showMap(navi);
        return navi;
    }
}
