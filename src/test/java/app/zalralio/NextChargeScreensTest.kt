package app.zalralio

import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.data.EconOperableSpecs
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import app.ui.binding.StarItemBinding
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The next timer charge MU76_04 in the app's graph for the stand-in's e-connect car that keeps a next charge (state
 * next-charge-timer: Wednesday 23:00), as a user goes from the battery screen's link (the chosen start-time button
 * readable in its selected colours): the day row opens MU76_05, whose list shows the seven days, each by its name,
 * Friday's row hands the day back, the save button's confirmation (C00008) sends it (FUNC343) and the completion MU76_02
 * shows, whose button returns to the battery screen; the car then reports Friday as its next charge, which MU76_04
 * shows when opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class NextChargeScreensTest {
    @get:Rule
    val car = StandInCar()
    private lateinit var host: NavHostFragment

    @Before
    fun signIn() {
        car.server.setState("next-charge-timer")
        // The car's operable functions as FUNC448 answers them in that state (the next-charge timer, no charging timer).
        car.repository.carDatabase.chargeInfoQueryDao()
            .insertAll(EconOperableSpecs("T-CONNECT", "rel-0001", true, true, true, false, null))
        AppScreens.signedIn(car.repository)
    }

    private fun screen(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    private fun at(destination: Int) = runUntil { host.navController.currentDestination?.id == destination }

    /** The view [id] of the current screen once it shows [text]. */
    private fun shows(id: Int, text: String): TextView {
        var view: TextView? = null
        runUntil { view = screen().view?.findViewById(id); view?.text?.toString() == text }
        return view!!
    }

    private fun View.list(): ListView? = when (this) {
        is ListView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).list() }
        else -> null
    }

    @Test
    fun aDayChosenOnMu7605IsSentAsTheNextCharge() {
        host = AppScreens.navHostAt(R.id.md76_power_charge_nav, null)
        // The battery screen MU76_01 shows the car's next charge and its link.
        var link: TextView? = null
        runUntil { link = screen().view?.let { AppScreens.shownText(it, host.getString(R.string.mu76_01_battery_next_reservation)) }; link != null }
        link!!.performClick()
        at(R.id.mu76_04_charge_reserve_fragment)
        // The chosen option (the car's start time) reads in its selected colours: its text is not its background's colour.
        val chosen = shows(R.id.next_charge_start, host.getString(R.string.mu76_04_start_time))
        runUntil { chosen.backgroundTintList != null }
        assertNotEquals(chosen.backgroundTintList!!.getColorForState(chosen.drawableState, 0), chosen.currentTextColor)
        shows(R.id.next_charge_week, host.getString(R.string.mu76_text_wednesday)).performClick()
        at(R.id.mu76_04_charge_reserve_item_fragment)
        var week: ListView? = null
        runUntil { week = screen().view?.list(); (week?.childCount ?: 0) > 1 }
        // The list is as high as its rows: the seven days show, each row with its own day.
        val days = listOf(R.string.mu76_text_everyday_sunday, R.string.mu76_text_everyday_monday, R.string.mu76_text_everyday_tuesday,
            R.string.mu76_text_everyday_wednesday, R.string.mu76_text_everyday_thursday, R.string.mu76_text_everyday_friday,
            R.string.mu76_text_everyday_saturday).map { host.getString(it) }
        assertEquals(days, (0 until week!!.childCount).map { AppScreens.texts(week!!.getChildAt(it)).first() })
        week!!.performItemClick(week!!.getChildAt(5)!!, 5, 5)
        at(R.id.mu76_04_charge_reserve_fragment)
        shows(R.id.next_charge_week, host.getString(R.string.mu76_text_friday))

        screen().requireView().findViewById<View>(R.id.next_charge_save)!!.performClick()
        var confirm: DialogFragment? = null
        runUntil { confirm = screen().childFragmentManager.findFragmentByTag("CONFIRMATION_DIALOG") as DialogFragment?; confirm?.dialog != null }
        (confirm!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        at(R.id.mu76_02_request_complete_fragment)

        // The completion's button returns to the battery screen, whose link opens MU76_04 again.
        shows(R.id.request_complete_back, host.getString(R.string.mu76_02_back)).performClick()
        at(R.id.mu76_01_battery_fragment)
        runUntil { link = screen().view?.let { AppScreens.shownText(it, host.getString(R.string.mu76_01_battery_next_reservation)) }; link != null }
        link!!.performClick()
        at(R.id.mu76_04_charge_reserve_fragment)
        // The car's next charge as FUNC001 now reports it.
        shows(R.id.next_charge_week, host.getString(R.string.mu76_text_friday))
    }

    @Test
    fun aDayRowTheListReusesShowsItsOwnDayAndNoMark() {
        val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val days = listOf(themed.getString(R.string.mu76_text_everyday_sunday), themed.getString(R.string.mu76_text_everyday_monday))
        // Sunday is the chosen day; its row is handed back for Monday, as a list does when it scrolls.
        val adapter = ZalraLioItemAdapter(themed, days, days[0])
        val sunday = adapter.getView(0, null, null)
        DataBindingUtil.getBinding<StarItemBinding>(sunday)!!.executePendingBindings()
        val monday = DataBindingUtil.getBinding<StarItemBinding>(adapter.getView(1, sunday, null))!!
        monday.executePendingBindings()
        assertEquals(days[1], monday.labelView.text.toString())
        assertNull(monday.iconView.background)
    }
}
