package app.chargeinfo

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import app.base2.BaseFragment
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The 2018 PHV battery screen MU76_01 for the stand-in's 2018 PHV (rel-0003) whose next charge is set to end at a time
 * (state next-charge-departure): it shows the next charge and its change button, which opens the 2018 PHV charge
 * reservation MU76_04 with the car's end time; saved, the completion MU76_02's button returns to the battery screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class NextCharge18PhvTest {
    @get:Rule
    val car = StandInCar()

    @Before
    fun signIn() {
        car.server.setState("next-charge-departure")
        car.repository.selectCar("T-CONNECT", "rel-0003", "1")
        AppScreens.signedIn(car.repository)
    }

    @Test
    fun theNextChargeButtonOpensTheChargeReservation() {
        val host = AppScreens.navHostAt(R.id.mu76_01_battery_18phv_fragment, null)
        var button: View? = null
        runUntil {
            button = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById(R.id.next_charge_18phv_button)
            button?.isShown == true && button!!.isEnabled
        }
        button!!.performClick()
        runUntil { host.navController.currentDestination?.id == R.id.mu76_04_charge_reserve_18phv_fragment }
        // The car's end time (7:00, the stand-in's finish slot 84) on the reservation screen, from the stored FUNC452 answer.
        runUntil {
            host.childFragmentManager.primaryNavigationFragment?.view
                ?.findViewById<TextView>(R.id.next_charge_18phv_time)?.text?.toString() == "7:00"
        }
        // The day row shows its word.
        val reserveView = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertNotNull(AppScreens.shownText(reserveView.findViewById<View>(R.id.next_charge_18phv_week)!!, "Charge day"))
        // The day row opens the week list, which takes the window: all seven days stand in the list.
        reserveView.findViewById<View>(R.id.next_charge_18phv_week)!!.performClick()
        runUntil { host.navController.currentDestination?.id == R.id.mu76_04_charge_reserve_item_18phv_fragment }
        var week: ListView? = null
        var root: ViewGroup? = null
        runUntil {
            root = host.childFragmentManager.primaryNavigationFragment?.view as? ViewGroup
            week = ((root?.getChildAt(0) as? ViewGroup)?.getChildAt(0)) as? ListView
            week != null && week!!.childCount > 0
        }
        assertEquals(7, week!!.childCount)
        assertEquals(root!!.height, week!!.height)
        // The car's day (Monday, weekday 1) carries the mark, alone.
        assertEquals(listOf(1), AppScreens.marked(week!!))
        host.navController.popBackStack()
        runUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.next_charge_18phv_save) != null }
        // Saved (C00008's OK), the completion MU76_02; its button returns to the battery screen, which takes the place
        // of the screens before it: back from it doesn't reopen the completion.
        val reserve = host.childFragmentManager.primaryNavigationFragment as BaseFragment
        reserve.requireView().findViewById<View>(R.id.next_charge_18phv_save)!!.performClick()
        reserve.onPositiveClick("DIALOG_ID_CHANGE_NEXT_RESERVE_CONFIRM")
        runUntil { host.navController.currentDestination?.id == R.id.mu76_02_before_18phv_request_complete_fragment }
        runUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.request_complete_18phv_back)?.isShown == true }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.request_complete_18phv_back)!!.performClick()
        runUntil { host.navController.currentDestination?.id == R.id.mu76_01_battery_18phv_fragment }
        assertNull(host.navController.previousBackStackEntry)
    }
}
