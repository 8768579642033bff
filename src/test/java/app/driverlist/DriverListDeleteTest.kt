package app.driverlist

import androidx.lifecycle.SavedStateHandle
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The driver list (MU01_22) as its screen drives it: the opened car's drivers come from the server stand-in
 * (FUNC461), and the delete the confirmation starts (FUNC462) removes a driver there, shows the list the answer
 * carries and goes on to the complete screen; the owner removing its own profile gets the screen's error dialog.
 */
@RunWith(RobolectricTestRunner::class)
class DriverListDeleteTest {
    @get:Rule
    val car = StandInCar()

    private fun open(): DriverListViewModel {
        val viewModel = DriverListViewModel(car.repository, SavedStateHandle())
        viewModel.initDisplay("T-CONNECT", "rel-0001")
        runUntil { viewModel.driverList.value != null && viewModel.loading.value == false }
        return viewModel
    }

    @Test
    fun aDeletedDriverLeavesTheCar() {
        val viewModel = open()
        assertEquals(setOf("Driver profile", "Second driver", "Third driver"), viewModel.driverList.value!!.map { it.name }.toSet())

        viewModel.deleteDriver("T-CONNECT", "rel-0001", "sub-0002")
        runUntil { viewModel.navigateEvent.value is ActionToWelveZo }

        assertNull(viewModel.dialogEvent.value)
        assertEquals(listOf("Driver profile", "Third driver"), viewModel.driverList.value!!.map { it.name })
        assertEquals(setOf("Driver profile", "Third driver"), open().driverList.value!!.map { it.name }.toSet())
    }

    @Test
    fun theOwnerCannotRemoveItself() {
        val viewModel = open()
        viewModel.deleteDriver("T-CONNECT", "rel-0001", "sub-0001")
        runUntil { viewModel.dialogEvent.value != null }

        val dialog = viewModel.dialogEvent.value as Dialog.DialogData
        assertEquals("DELETE_DRIVER_ERROR", dialog.id)
        assertTrue(dialog.message, dialog.message.contains("W01005"))
        assertEquals(3, viewModel.driverList.value!!.size)
    }

    @Test
    fun theOwnerComesFirstAsAfterADelete() {
        assertEquals(listOf("Driver profile", "Second driver", "Third driver"), open().driverList.value!!.map { it.name })
    }
}
