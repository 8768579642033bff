package app.battery

import androidx.lifecycle.SavedStateHandle
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The solar history MU76_06 of the e-connect car on the server stand-in: the vehicle data (FUNC001, as the battery
 * screen asks it) carries the car's monthly solar generation, which is stored where the screen's model reads it.
 */
@RunWith(RobolectricTestRunner::class)
class SolarHistoryTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun theMonthlySolarRowsOfTheVehicleDataReachTheSolarHistory() {
        runBlocking { car.repository.getVehicleInformation() }
        val history = app.push.RenveVexViewModel(car.repository, SavedStateHandle())
        history.context = RuntimeEnvironment.getApplication()
        history.loadRenveVex()
        runUntil { history.loadedEvent.value != null }

        val months = history.vehicleInfoPlusSolar!!.solarMonth.map { "${it.year}-${it.month}=${it.value}" }
        assertEquals(listOf("2026-7=31", "2026-8=35", "2026-9=25", "2026-10=20", "2026-11=14", "2026-12=10"), months)
    }
}
