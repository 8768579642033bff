package app.navi;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.remote.AppScreens;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.activity.MainActivity;
import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

import static org.junit.Assert.assertTrue;

/**
 * MU02_00's home menu as the user taps it: each full-screen navigation screen hands itself to its
 * icon menu as the menu's listener, so the home menu button opens the home menu; the saved route
 * plans' new plan button goes on once the engine has closed the list it was handed back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = jp.co.melneren.mytoyotaplus.application.Application.class)
public class HomeMenuJobsTest {

    private static org.robolectric.android.controller.ActivityController<MainActivity> started;

    @After
    public void endSession() {
        NaviScreens.end(started);
    }

    @Test
    public void theMapsHomeMenuButtonOpensTheHomeMenu() {
        NaviFragment navi = openNaviScreen();

        // The Menu shown is the route guide's (the one the code sets and the tutorial points at): the map's own icon
        // menu, which no code sets, lies hidden under it, so the first button shown is the one a finger's touch reaches.
        View button = navi.getChildFragmentManager().findFragmentByTag("RouteGuideFragment").requireView().findViewById(R.id.home_menu_btn);
        assertTrue(!navi.getChildFragmentManager().findFragmentByTag(app.map.MapFragment.TAG).requireView().findViewById(R.id.home_menu_btn).isShown());
        // The button shows at the map's corner with a size, clear of the search bar beside it.
        android.graphics.Rect home = new android.graphics.Rect();
        android.graphics.Rect bar = new android.graphics.Rect();
        assertTrue(button.getGlobalVisibleRect(home)
                && ((View) button.getParent()).findViewById(R.id.search_btn).getGlobalVisibleRect(bar));
        assertTrue(home + " " + bar, home.width() > 0 && home.height() > 0 && !android.graphics.Rect.intersects(home, bar));
        // It carries its word (it was a bare round shape).
        assertTrue(((android.widget.TextView) button).getText().toString().equals(navi.getString(R.string.nav_hmi_button_home_menu)));
        tap(navi.requireActivity().getWindow().getDecorView(), button);
        // The drawer slides open (animated, as the app asks): the device draws its frames meanwhile, and
        // each frame moves the drawer on.
        View window = navi.requireActivity().getWindow().getDecorView();
        android.graphics.Canvas frame = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            window.draw(frame);
        }

        DrawerLayout drawer = navi.requireView().findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(AppScreens.texts(drawer).contains(navi.getString(R.string.nav_hmi_dst003_hom_00_h)));
    }

    @Test
    public void aFingerOnTheMapsCloseButtonLeavesTheNavigation() {
        NaviFragment navi = openNaviScreen();
        Fragment screen = navi.requireParentFragment();
        // MU02_00's navigation shows its close button with its word, in the top band where the home menu's drawer lies.
        android.widget.TextView close = navi.getChildFragmentManager().findFragmentByTag("RouteGuideFragment")
                .requireView().findViewById(R.id.close_icon_btn);
        assertTrue(close.isShown() && close.getText().toString().equals(navi.getString(R.string.nav_hmi_button_close)));
        // A finger's tap on the window reaches it (the closed drawer took every touch on its 320dp) and leaves the screen.
        tap(navi.requireActivity().getWindow().getDecorView(), close);
        assertTrue("shown: " + AppScreens.navHost(started.get()).getChildFragmentManager().getPrimaryNavigationFragment(),
                !screen.isAdded());
    }

    @Test
    public void theShownMapStaysOpenWhenTheTopScreenHasClearedTheActivitysIntent() {
        NaviFragment navi = openNaviScreen();
        // The top screen clears the activity's intent once it has read a link (MU00_00_TopFragment);
        // the route guide reads the launch link 5 s after the map is shown.
        navi.requireActivity().setIntent(null);
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(navi.isResumed());
    }

    @Test
    public void theSavedPlansNewPlanButtonOpensTheOutingPlan() {
        NaviFragment navi = openNaviScreen();
        // The home menu's saved route plans row (NaviFragment's case 90004).
        android.util.SparseArray<Object> params = new android.util.SparseArray<>();
        params.put(1, true);
        NaviEventDispatcher.getInstance().showDialog(navi.getChildFragmentManager(), "RouteGuideFragment",
                "SavedRouteListFragment", params);
        ShadowLooper.idleMainLooper();

        // The new plan button hands the list back to the engine; once it is closed the outing plan opens.
        navi.getChildFragmentManager().findFragmentByTag("SavedRouteListFragment").requireView()
                .findViewById(R.id.center_btn_frame).performClick();
        ShadowLooper.idleMainLooper();
        Fragment plan = navi.getChildFragmentManager().findFragmentByTag("CreateOutingPlanFragment");
        assertTrue("shown: " + plan, plan != null && plan.isResumed());

        // Its time row opens the time setting, whose arrival and set give the plan's time row the set time.
        plan.requireView().findViewById(R.id.time_setting_frame).performClick();
        ShadowLooper.idleMainLooper();
        Fragment time = navi.getChildFragmentManager().findFragmentByTag("MultiModalTimeSettingFragment");
        time.requireView().findViewById(R.id.rb_kind_arrival).performClick();
        // Its set button, below the window under the clock, scrolls into it and takes a tap there.
        View setButton = time.requireView().findViewById(R.id.right_btn);
        setButton.requestRectangleOnScreen(new android.graphics.Rect(0, 0, setButton.getWidth(), setButton.getHeight()), true);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(shown.toString(), setButton.getGlobalVisibleRect(shown) && shown.height() == setButton.getHeight());
        tap(time.requireView(), setButton);
        java.util.Calendar set = app.memory.ConditionSettings.load(navi.requireContext()).timeSetting.dateTimeInUtc;
        set.setTimeZone(java.util.TimeZone.getDefault()); // as the phone's clock (the navigation's Japan) reads it
        String row = ((android.widget.TextView) plan.requireView().findViewById(R.id.route_search_condition_date_txt)).getText().toString();
        // (the string with its month, day, hour and minute filled in, not the string alone)
        assertTrue(row, !row.equals(navi.getString(R.string.nav_hmi_mmdl001_mim_00_16_6))
                && row.equals(navi.getString(R.string.nav_hmi_mmdl001_mim_00_16_6, set.get(java.util.Calendar.MONTH) + 1,
                set.get(java.util.Calendar.DAY_OF_MONTH), set.get(java.util.Calendar.HOUR_OF_DAY), set.get(java.util.Calendar.MINUTE))));
    }

    @Test
    public void theOutingPlansDepartureRowOpensTheViaPointSearchWhichTheBackKeyCloses() {
        NaviFragment navi = openNaviScreen();
        Fragment plan = NaviScreens.open(navi, "CreateOutingPlanFragment", new android.util.SparseArray<>());

        // The point list lays out its departure row (the list gets the height the plan's header and button leave).
        androidx.recyclerview.widget.RecyclerView points = plan.requireView().findViewById(R.id.point_list_recycler_view);
        View row = points.getLayoutManager().findViewByPosition(0);
        assertTrue("row: " + row, row != null && row.getHeight() > 0);
        assertTrue(AppScreens.texts(row).contains(navi.getString(R.string.nav_hmi_mmdl001_mim_00_4)));

        // Its add-a-stop button shows its word (it showed nothing), and a tap on the word opens the via-point search.
        android.widget.TextView addWord = AppScreens.shownText(row, navi.getString(R.string.nav_hmi_add_via_point));
        assertTrue("word: " + addWord, addWord != null && addWord.getWidth() > 0);
        tap(row, addWord);
        Fragment search = navi.getChildFragmentManager().findFragmentByTag("ViaPointSearchFragment");
        assertTrue("shown: " + search, search != null && search.isResumed());

        // The search field's clear button, shown once a word is typed, is its placeholder with its word; a tap clears.
        android.widget.SearchView field = search.requireView().findViewById(R.id.search_view);
        field.setQuery("zzzz", false);
        android.widget.ImageView clear = field.findViewById(
                android.content.res.Resources.getSystem().getIdentifier("search_close_btn", "id", "android"));
        ShadowLooper.idleMainLooper();
        assertTrue(clear.isShown() && ((android.graphics.drawable.BitmapDrawable) clear.getDrawable()).getBitmap().sameAs(
                android.graphics.BitmapFactory.decodeResource(navi.getResources(), R.drawable.nav_hmi_search_clear_placeholder)));
        tap(field, clear);
        assertTrue("query: " + field.getQuery(), field.getQuery().length() == 0);

        // The system's back key (MainActivity's back, through MU02_00's) closes it.
        started.get().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(!search.isAdded() && plan.isResumed());
    }

    @Test
    public void theTutorialsTimeSettingBringsItsOutingPlanBack() {
        NaviFragment navi = openNaviScreen();
        // The route-plan tutorial's outing plan, as its saved list's new plan button opens it, and
        // its time setting from the plan's time row.
        NaviScreens.open(navi, "CreateOutingPlanFragmentForRoutePlanDemo", new android.util.SparseArray<>());
        Fragment plan = navi.getChildFragmentManager().findFragmentByTag("CreateOutingPlanFragmentForRoutePlanDemo");
        plan.requireView().findViewById(R.id.time_setting_frame).performClick();
        ShadowLooper.idleMainLooper();
        Fragment time = navi.getChildFragmentManager().findFragmentByTag("MultiModalTimeSettingFragmentForRoutePlanDemo");
        assertTrue("shown: " + time, time != null && time.isResumed());
        // The set button the tutorial points at (below the window under the clock) lies in the window, as a tap needs.
        View setButton = ((jp.co.ralmetro.hmi.demo.MultiModalTimeSettingDemoFragment) time).getRightButton();
        android.graphics.Rect shownSet = new android.graphics.Rect();
        assertTrue(shownSet.toString(), setButton.getGlobalVisibleRect(shownSet) && shownSet.height() == setButton.getHeight());
        // The date shows as its spinners (month and day; the screen hides the year's), with no calendar and its
        // wordless month arrows; a tap on the day's next value moves the date a day on.
        android.widget.DatePicker date = time.requireView().findViewById(R.id.dp_date);
        android.content.res.Resources system = android.content.res.Resources.getSystem();
        View day = date.findViewById(system.getIdentifier("day", "id", "android"));
        View next = date.findViewById(system.getIdentifier("next", "id", "android"));
        assertTrue((next == null || !next.isShown()) && day != null && day.isShown()
                && !date.findViewById(system.getIdentifier("year", "id", "android")).isShown());
        java.util.Calendar shown = java.util.Calendar.getInstance();
        shown.set(date.getYear(), date.getMonth(), date.getDayOfMonth());
        tapAt(date, day, day.getWidth() / 2f, day.getHeight() * 5 / 6f);
        // The spinner turns to the value in frames the device draws.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                date.getWidth(), date.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            date.draw(frame);
        }
        shown.add(java.util.Calendar.DAY_OF_MONTH, 1);
        assertTrue("date: " + date.getDayOfMonth(), date.getDayOfMonth() == shown.get(java.util.Calendar.DAY_OF_MONTH)
                && date.getMonth() == shown.get(java.util.Calendar.MONTH));
        // The tutorial's hour step (its hint's button) from 23 goes to 0 of the next day, not back to that day's 0.
        android.widget.TimePicker clock = time.requireView().findViewById(R.id.tp_time);
        clock.setHour(23);
        ((jp.co.ralmetro.hmi.demo.MultiModalTimeSettingDemoFragment) time).advanceHour();
        shown.add(java.util.Calendar.DAY_OF_MONTH, 1);
        assertTrue("at " + date.getDayOfMonth() + " " + clock.getHour(), clock.getHour() == 0
                && date.getDayOfMonth() == shown.get(java.util.Calendar.DAY_OF_MONTH) && date.getMonth() == shown.get(java.util.Calendar.MONTH));

        // The tutorial's next step waits for the plan to be brought back (its restart).
        java.util.List<Object> restarted = new java.util.ArrayList<>();
        NaviEventDispatcher.FragmentStateListener listener = (state, target) -> {
            if (state == NaviEventDispatcher.FragmentState.FRAGMENT_RESTART) {
                restarted.add(target);
            }
        };
        NaviEventDispatcher.getInstance().addFragmentStateListener(listener);
        tap(time.requireView(), setButton);
        plan.requireView().getViewTreeObserver().dispatchOnGlobalLayout();
        NaviEventDispatcher.getInstance().removeFragmentStateListener(listener);
        assertTrue("restarted: " + restarted, restarted.contains(plan));
    }

    @Test
    public void theRoutePlanTutorialsPanelCoversTheScreenUnderItsFirstDirection() {
        NaviFragment navi = openNaviScreen();
        // The help list's route plan row starts the tutorial, whose start dialog's button shows its first direction.
        Fragment help = NaviScreens.open(navi, "DemoListFragment", new android.util.SparseArray<>());
        // The screen shows no switch of its own (a row's switch, which the rows hide, stood in its layout).
        android.view.ViewGroup screen = (android.view.ViewGroup) help.requireView();
        for (int i = 0; i < screen.getChildCount(); i++) {
            assertTrue(!(screen.getChildAt(i) instanceof android.widget.CompoundButton) || !screen.getChildAt(i).isShown());
        }
        android.widget.ListView demos = help.requireView().findViewById(R.id.demo_listview);
        demos.performItemClick(demos.getChildAt(0), 0, 0);
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ons_dialog_one_btn).performClick();
        ShadowLooper.idleMainLooper();

        View tutorial = navi.getChildFragmentManager().findFragmentByTag("RoutePlanDemoFragment").requireView();
        View panel = tutorial.findViewById(R.id.cutting_view);
        assertTrue("panel " + panel.getHeight() + " of " + tutorial.getHeight(),
                panel.getHeight() > 0 && panel.getHeight() == tutorial.getHeight());
        assertTrue(AppScreens.texts(tutorial).contains(navi.getString(R.string.nav_hmi_help_direction_1)));
        // A finger on the Menu it points at (the route guide's, in the panel's hole) presses that button: the
        // tutorial's own icon menu, which no code sets, lies hidden (it stood over the button).
        View pointed = ((jp.co.ralmetro.hmi.demo.TutorialFragment) navi.getChildFragmentManager()
                .findFragmentByTag("RoutePlanDemoFragment")).findHomeMenuButton();
        int[] at = new int[2];
        pointed.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        navi.requireActivity().getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now,
                android.view.MotionEvent.ACTION_DOWN, at[0] + pointed.getWidth() / 2f, at[1] + pointed.getHeight() / 2f, 0));
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(pointed.isPressed());
    }

    /** A finger's tap on the middle of [target], dispatched to [area] (a screen's part holding it) as the device does. */
    private static void tap(View area, View target) {
        tapAt(area, target, target.getWidth() / 2f, target.getHeight() / 2f);
    }

    private static void tapAt(View area, View target, float x, float y) {
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationInWindow(at);
        area.getLocationInWindow(origin);
        x += at[0] - origin[0];
        y += at[1] - origin[1];
        long now = android.os.SystemClock.uptimeMillis();
        area.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        area.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static NaviFragment openNaviScreen() {
        started = AppScreens.startMainActivity();
        Fragment shown = AppScreens.navigate(started.get(), R.id.md02_nav_nav);
        NaviFragment navi = (NaviFragment) shown.getChildFragmentManager().findFragmentById(R.id.nav_fragment);
        NaviScreens.showMap(navi);
        return navi;
    }
}
