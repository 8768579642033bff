/*
 * Each test gets a navigation controller positioned at a starting destination, navigates by an
 * action object or a raw action id, and asserts the destination reached and, where one is passed,
 * the argument read back from the current back-stack entry. Two tests also count how many entries
 * of a destination sit on the back stack after a return action, to tell a return to an existing
 * screen apart from a second copy pushed on top. The tests share no state; each builds its own
 * controller.
 */
package start

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import app.home.filter.AutoAlarmNavAction
import app.remote.AppScreens
import app.zaltenor.NavToDeclineAuthority
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.MD07_CompleteAuthorityParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Actions the code names whose screens stand in the graph under other names: the alert pushes' AutoAlarmNavAction
 * (MU71_08) and its way back, the authority push I39 (MU07_24), My Garage's declined licence (the completion screen
 * as MU07_07), and the profile completion as MU01_15 / MU01_18 back to the vehicle list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NamedActionsTest {

    @Test
    fun alertPushOpensTheAlertScreenAndItsBackReturnsToOneTopScreen() {
        val nav = AppScreens.topGraph()
        // 7 is only a marker: the check below reads it back under "pushId" to prove the action's
        // argument arrives intact.
        nav.navigate(AutoAlarmNavAction(7))
        assertEquals(R.id.mu71_08_alert_notification_fragment, nav.currentDestination!!.id)
        assertEquals(7, nav.currentBackStackEntry!!.arguments!!.getInt("pushId"))

        // A raw action id works here only because the alert screen is now the current destination,
        // which is where this action is looked up.
        nav.navigate(R.id.mu71_08_alert_notification_fragment_to_md00_top_nav)
        assertEquals(R.id.md00_top_nav, nav.currentDestination!!.id)
        // Exactly one top entry means the return went back to the existing top screen; a count of
        // 2 would mean a second copy was pushed above the first.
        assertEquals(1, nav.currentBackStack.value.count { it.destination.id == R.id.md00_top_nav })
    }

    @Test
    fun authorityPushOpensTheApprovalRequest() {
        val nav = AppScreens.topGraph()
        // ActionOnlyNavDirections carries just the action id with no arguments, so the approval
        // request is reached without any.
        nav.navigate(ActionOnlyNavDirections(R.id.action_mu00_00_top_fragment_to_md07_push_granting_authority_nav))
        assertEquals(R.id.mu07_24_approval_request_fragment, nav.currentDestination!!.id)
    }

    @Test
    fun declinedLicenceOpensTheCompletionAsDecline() {
        val nav = AppScreens.graphAt(R.id.mu00_08_my_garage_fragment)
        nav.navigate(NavToDeclineAuthority())
        assertEquals(R.id.mu07_06_complete_authority_fragment, nav.currentDestination!!.id)
        assertEquals(MD07_CompleteAuthorityParam.DeclineAuthority,
            nav.currentBackStackEntry!!.arguments!!.getSerializable("completeParam"))
    }

    @Test
    fun profileUpdateCompletionReturnsToTheVehicleList() {
        val nav = AppScreens.graphAt(R.id.md01_user_profile_vehicle_list_nav)
        // The Bundle supplies the "completeParam" argument the next destination reads; passing it
        // by id stands in for the screen building its own directions.
        nav.navigate(R.id.action_mu01_10_to_mu01_14, Bundle().apply { putSerializable("completeParam", MD01_WelveZoParam.UnregisterVehicleInfo) })
        // This action is looked up from the destination the previous navigate reached, so the two
        // calls must stay in this order.
        nav.navigate(ActionOnlyNavDirections(R.id.action_mu01_15_mu01_18_to_mu01_10))
        assertEquals(R.id.mu01_10_user_profile_vehicle_list_fragment, nav.currentDestination!!.id)
        // A single vehicle list entry shows the return popped back to the list already on the
        // stack instead of stacking another one.
        assertEquals(1, nav.currentBackStack.value.count { it.destination.id == R.id.mu01_10_user_profile_vehicle_list_fragment })
    }
}
