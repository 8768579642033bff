package app.remote.timer

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The charge timer set from the battery screen MU76_01 in the app's graph for the stand-in's e-connect car, as a user
 * goes: the timer list MU76_08, add, the week MU76_11 (Monday's row, back: MU76_10 shows the day and may save), save,
 * the completion MU76_16's button back to the list, which shows the timer; back from the list leads to MU76_01 (each
 * screen shown again takes the place of the one it returns to).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class TimerScreensTest {
    @get:Rule
    val car = StandInCar()
    private lateinit var host: NavHostFragment

    @Before
    fun signIn() = AppScreens.signedIn(car.repository)

    private fun screen(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    private fun at(destination: Int) = runUntil { host.navController.currentDestination?.id == destination }

    /** The shown view of [text] on the current screen, once it shows. */
    private fun shown(text: Int): TextView {
        var view: TextView? = null
        runUntil { view = screen().view?.let { AppScreens.shownText(it, host.getString(text)) }; view != null }
        return view!!
    }

    private fun View.list(): ListView? = when (this) {
        is ListView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).list() }
        else -> null
    }

    private fun back() = host.requireActivity().onBackPressedDispatcher.onBackPressed()

    @Test
    fun aTimerSetFromTheBatteryScreenShowsInItsListAndBackLeadsToTheBatteryScreen() {
        host = AppScreens.navHostAt(R.id.md76_power_charge_nav, null)
        shown(R.string.mu76_01_battery_timer_reservation).performClick()
        at(R.id.mu76_08_timer_setting_list_fragment)
        shown(R.string.mu76_08_add).performClick()
        at(R.id.mu76_10_timer_setting_fragment)
        shown(R.string.mu76_10_save)
        // The days row carries its word; the user taps the row that holds it.
        AppScreens.shownRow(screen().requireView(), host.getString(R.string.mu76_10_label_week)).performClick()
        at(R.id.mu76_11_select_week_fragment)
        val week = screen().requireView().list()!!
        // The list takes the window: all seven days stand in it.
        assertEquals(7, week.childCount)
        assertEquals(screen().requireView().height, week.height)
        // The user taps Monday's row: its mark shows, alone; a second tap takes it off, a third puts it back.
        assertEquals(emptyList<Int>(), AppScreens.marked(week))
        for (marks in listOf(listOf(1), emptyList(), listOf(1))) {
            week.performItemClick(week.getChildAt(1)!!, 1, 1)
            runUntil { AppScreens.marked(week) == marks }
        }
        // Then goes back.
        back()
        at(R.id.mu76_10_timer_setting_fragment)
        shown(R.string.mu76_text_monday_single)
        // Back from this setting leads to the list (not to the week again).
        assertEquals(R.id.mu76_08_timer_setting_list_fragment, host.navController.previousBackStackEntry?.destination?.id)
        val save = shown(R.string.mu76_10_save)
        assertTrue(save.isEnabled)
        save.performClick()
        at(R.id.mu76_16_complete_charge_reserve_fragment)
        shown(R.string.mu76_16_back).performClick()
        at(R.id.mu76_08_timer_setting_list_fragment)
        shown(R.string.mu76_text_monday_single)

        back()
        at(R.id.mu76_01_battery_fragment)
    }
}
