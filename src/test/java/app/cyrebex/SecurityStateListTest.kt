package app.cyrebex

import androidx.lifecycle.SavedStateHandle
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC180_ResponseGetRemoteCancelInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The security state list MU71_02 as the car-info page's remote row opens it, on the server stand-in's car: its refresh
 * asks the car's state (FUNC335), its remote items (FUNC334) and their remote-cancel information (FUNC180), lists the
 * door, door lock, power window and hazard rows (the secured ones with their remote operation) and hands the state's
 * check time to the rows (what the detail MU71_03 shows), not the state block's type.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityStateListTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun listsTheCarsSecurityStateWithItsCheckTime() {
        val list = CyreBexStateViewModel(car.repository, SavedStateHandle())
        runBlocking { list.refreshCarStatus(true).join() }
        runUntil { list.remoteConfirmationList.value?.isNotEmpty() == true && list.decisionDateText.value != null }

        assertEquals(listOf("DCTY", "LSWD", "PWDRD", "HAZB"), list.remoteConfirmationList.value!!.map { it.type })
        assertEquals(1, list.remoteConfirmationList.value!!.first { it.type == "LSWD" }.remoteControlPropriety)
        // The door lock, never operated remotely, hands its detail MU71_03 a time it reads (the state's), not "".
        runUntil { list.decisionDateMap.value?.containsKey("LSWD") == true }
        assertTrue("" + list.decisionDateMap.value, list.decisionDateMap.value!!["LSWD"]!!.matches(Regex("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d")))
        assertTrue(list.decisionDateText.value!!, list.decisionDateText.value!!.matches(Regex("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d")))
    }

    @Test
    fun theDetailGetsTheCarsRemoteCancelInformation() {
        val detail = app.zenrora.CyreBexViewModel(car.repository, SavedStateHandle())
        val info = runBlocking { detail.loadRemoteCancelInfo() } as FUNC180_ResponseGetRemoteCancelInfo?
        // The stand-in answers FUNC180 with its success code and an entry for each security item.
        assertEquals("011000", info?.result?.code)
        assertNotNull(info!!.dl)
    }
}
