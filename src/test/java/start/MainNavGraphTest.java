/*
 * Gets a navigation controller already at the timer list destination, navigates with a
 * TimerSettingNavAction built from an insert referrer and timer data, and checks the destination
 * reached both by id and by fragment class. It then reads the referrer back from the new
 * back-stack entry's arguments, so the action's argument passing is covered too.
 */
package start;

import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.FragmentNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.remote.AppScreens;
import app.remote.timer.TimerSettingNavAction;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.MU76_10_TimerSettingFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.SettingReferrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The navigation graph the app inflates (res/xml/main_nav_graph.xml) carries the timer list's add action
 * (OnClickAddReserveLambda posts TimerSettingNavAction) to the timer setting screen, with the action's arguments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainNavGraphTest {

    @Test
    public void timerListAddActionOpensTimerSetting() {
        // The run starts from the timer list because Navigation looks an action id up from the
        // current destination; from elsewhere the same action might not be found.
        NavHostController nav = AppScreens.graphAt(R.id.mu76_08_timer_setting_list_fragment);

        // Only the first two values are set and the rest stay null, since the check afterwards
        // reads just the referrer.
        MD76_TimerSettingData data = new MD76_TimerSettingData(63, Boolean.TRUE, null, null, null, null, null);
        nav.navigate(new TimerSettingNavAction(SettingReferrer.INSERT, data));

        NavDestination shown = nav.getCurrentDestination();
        assertNotNull(shown);
        assertEquals(R.id.mu76_10_timer_setting_fragment, shown.getId());
        // The id check alone would pass if the graph bound that id to another screen; the
        // FragmentNavigator destination exposes the class name the host would instantiate.
        assertEquals(MU76_10_TimerSettingFragment.class.getName(), ((FragmentNavigator.Destination) shown).getClassName());
        // "referrer" must match the argument name the action writes into its bundle; any other key
        // reads back null and fails here.
        assertEquals(SettingReferrer.INSERT, nav.getCurrentBackStackEntry().getArguments().getSerializable("referrer"));
    }
}
