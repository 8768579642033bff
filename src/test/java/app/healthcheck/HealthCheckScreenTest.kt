package app.healthcheck

import androidx.lifecycle.SavedStateHandle
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.IconKbn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The health check screen (MU74_01) opened the first time as its fragment opens it (init(true)) against the server
 * stand-in: it asks for the car's report (FUNC468, BE002), stores it and lists each item with the app's message for
 * its decision (the smart key's "check" as a draining battery with the alert icon, the washer fluid as no problem).
 */
@RunWith(RobolectricTestRunner::class)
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
                Triple("03", R.string.mu74_e_care_message_no_problem, IconKbn.OK)
            ),
            screen.healthCheckData.value!!.map { Triple(it.checkItemKbn, it.message, it.messageIcon) }.toSet()
        )
    }
}
