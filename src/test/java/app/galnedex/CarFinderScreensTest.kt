package app.galnedex

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import app.cyrebex.CyreBexStateViewModel
import app.galnedex.position.CarPositionViewModel
import app.home.filter.GalneDexNav
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition.MU72_02_CarPositionFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_03_GalneDexRemoteControl.MU72_03_GalneDexRemoteControlFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * The car finder in the app's graph for the stand-in's car, as the car-info page's row opens it (GalneDexNav): the car position
 * MU72_02 asks for the car finder's setting (FUNC275), the car's remote items (FUNC334) and its position, and puts the
 * car on the map; its remote-control row opens MU72_03, where the hazard lights, sent once confirmed (FUNC178), lead
 * to the completion MU72_04, whose button returns to the car position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class CarFinderScreensTest {
    @get:Rule
    val car = StandInCar()
    private lateinit var host: NavHostFragment

    @Before
    fun signIn() = AppScreens.signedIn(car.repository)

    private fun screen(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    private fun at(destination: Int) = runUntil { host.navController.currentDestination?.id == destination }

    /** MU72_02 shows a time of the machine's clock since [since] (each minute till now, in the screen's format). */
    private fun showsPositionTime(since: Instant) = runUntil {
        val format = DateTimeFormatter.ofPattern(host.getString(R.string.mu72_02_alert_date_format))
        val times = generateSequence(since.truncatedTo(ChronoUnit.MINUTES)) { it.plusSeconds(60) }
            .takeWhile { !it.isAfter(Instant.now()) }.map { format.format(it.atZone(ZoneId.systemDefault())) }
        screen().view?.let { view -> times.any { AppScreens.shownText(view, it) != null } } == true
    }

    @Test
    fun theCarIsFoundAndItsHazardLightsSent() {
        // The car-info page's row (GalneDexNav) opens the car position.
        val top = AppScreens.topGraph()
        top.navigate(GalneDexNav(false))
        assertEquals(R.id.mu72_02_car_position_fragment, top.currentDestination?.id)

        val opened = Instant.now()
        host = AppScreens.navHostAt(R.id.mu72_02_car_position_fragment, Bundle().apply { putBoolean("hazardTransitionFlag", false) })
        at(R.id.mu72_02_car_position_fragment)
        val position: CarPositionViewModel = (screen() as MU72_02_CarPositionFragment).carPositionViewModel
        runUntil { position.carPositionEvent.value?.first != 0.0 }
        assertEquals(35.68, position.carPositionEvent.value!!.first, 0.01)
        assertEquals(139.77, position.carPositionEvent.value!!.second, 0.01)
        // The position's time (the car state's remote conf, which the screen reads as UTC) as the machine's clock read
        // it then; again on the new view after back from MU72_03.
        showsPositionTime(opened)
        // Its back image and its two map buttons carry their words (beside them).
        for (word in listOf(R.string.nav_hmi_button_back, R.string.mu72_02_car_and_my_position, R.string.mu71_08_car_position_button)) {
            assertNotNull(AppScreens.shownText(screen().requireView(), host.getString(word)))
        }
        screen().requireView().findViewById<View>(R.id.car_finder_remote_control)!!.performClick()
        at(R.id.mu72_03_car_finder_remote_control_fragment)
        host.navController.popBackStack()
        at(R.id.mu72_02_car_position_fragment)
        showsPositionTime(opened)

        screen().requireView().findViewById<View>(R.id.car_finder_remote_control)!!.performClick()
        at(R.id.mu72_03_car_finder_remote_control_fragment)
        val remote = screen() as MU72_03_GalneDexRemoteControlFragment
        runUntil { remote.view?.findViewById<View>(R.id.car_finder_hazard)?.isEnabled == true }
        runUntil { remote.requireView().findViewById<View>(R.id.car_finder_send)!!.isEnabled }
        remote.requireView().findViewById<View>(R.id.car_finder_send)!!.performClick()
        remote.onPositiveClick("send")
        at(R.id.mu72_04_car_finder_request_completion_fragment)
        // The hazard lights and the buzzer, both on as set (op_type HZ with option "2", then BZ; no op_cont), leave the
        // door lock as it was, with no operation time, and set the hazard blinking, as the security state list and its
        // detail MU71_03 read them.
        val states = CyreBexStateViewModel(car.repository, SavedStateHandle())
        val refresh = states.refreshCarStatus(true)
        runUntil { refresh.isCompleted }
        assertEquals(listOf("DCTY" to "close", "LSWD" to "lock", "PWDRD" to "close", "HAZB" to "blink"),
            states.remoteConfirmationList.value!!.map { it.type to it.data })
        val cancel = car.repository.getRemoteCancelCache("T-CONNECT", "rel-0001")!!
        assertEquals(cancel.dateTime, cancel.doorLock!!.dateDoor) // no operation time: the state's time
        // The completion's button (with its word) returns to the car position, which takes the place of the screens
        // before it: back from it doesn't reopen the completion.
        var close: TextView? = null
        runUntil { close = screen().view?.let { AppScreens.shownText(it, host.getString(R.string.mu72_04_button_close)) }; close != null }
        close!!.performClick()
        at(R.id.mu72_02_car_position_fragment)
        assertNull(host.navController.previousBackStackEntry)
    }
}
