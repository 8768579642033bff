package app.healthcheck

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.IconKbn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The health check screen (MU74_01) opened the first time as its fragment opens it (init(true)) against the server
 * stand-in: it asks for the car's report (FUNC468, BE002), stores it and lists each item with the app's message for
 * its decision (the smart key's "check" as a draining battery with the alert icon, the washer fluid as no problem).
 * In the app's graph, as the car-info page's e-Care row opens it, an item's row opens its detail MU74_02, which shows
 * the item's advice and the date of its decision.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class HealthCheckScreenTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun listsTheCarsReportWithTheAppsMessages() {
        val screen = HealthCheckViewModel(car.repository, SavedStateHandle())
        val job = screen.init(true)
        runUntil { job.isCompleted }

        assertEquals(null, screen.dialogEvent.value)
        assertEquals(
            setOf(
                Triple("02", R.string.mu74_e_care_message_battery_drains, IconKbn.Alert),
                Triple("03", R.string.mu74_e_care_message_no_problem, IconKbn.OK),
                Triple("31", R.string.mu74_e_care_message_no_problem, IconKbn.OK)
            ),
            screen.healthCheckData.value!!.map { Triple(it.checkItemKbn, it.message, it.messageIcon) }.toSet()
        )
    }

    @Test
    fun anItemsRowOpensItsDetailWithTheDateOfItsDecision() {
        AppScreens.signedIn(car.repository)
        AppScreens.topGraph().apply {
            navigate(R.id.action_mu00_00_top_fragment_to_md74_ecare_health_check_nav)
            assertEquals(R.id.mu74_01_ecare_health_check_fragment, currentDestination?.id)
        }
        val host: NavHostFragment = AppScreens.navHostAt(R.id.mu74_01_ecare_health_check_fragment, null)
        fun screen(): Fragment = host.childFragmentManager.primaryNavigationFragment!!
        fun shown(text: String): TextView {
            var view: TextView? = null
            runUntil { view = screen().view?.let { AppScreens.shownText(it, text) }; view != null }
            return view!!
        }

        var row: View = shown("Smart key battery")
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        runUntil { host.navController.currentDestination?.id == R.id.mu74_02_ecare_health_check_detail_fragment }
        shown("Replace the key battery.")
        shown("2026/12/01")
    }
}
