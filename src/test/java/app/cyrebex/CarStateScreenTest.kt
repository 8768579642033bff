package app.cyrebex

import androidx.lifecycle.SavedStateHandle
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The car state screen (MU71_02) opened as its fragment opens it (refreshCarStatus with the back-key flag) against
 * the server stand-in: it asks for the car's state (FUNC335) and its remote items (FUNC334) and lists the doors,
 * door lock, windows and hazard lights as the car reports them.
 */
@RunWith(RobolectricTestRunner::class)
class CarStateScreenTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun listsTheStateTheCarReports() {
        val screen = CyreBexStateViewModel(car.repository, SavedStateHandle())
        val job = screen.refreshCarStatus(true)
        runUntil { job.isCompleted }

        assertEquals(null, screen.dialogEvent.value)
        assertEquals(listOf("DCTY" to "close", "LSWD" to "lock", "PWDRD" to "close", "HAZB" to "off"),
            screen.remoteConfirmationList.value!!.map { it.type to it.data })
    }
}
