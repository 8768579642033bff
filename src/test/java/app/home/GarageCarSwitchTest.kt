package app.home

import androidx.lifecycle.SavedStateHandle
import app.carinfo.RallaLorViewModel
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import app.zaltenor.ZalteNorViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.ZalteNorButtonName
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My Garage's car switch after a sign-in that stopped at the first car it could show (the stand-in's second car): the
 * top screen's run gets the other car's base information, My Garage switches to it, and the car-info page names it and
 * has its remote service.
 */
@RunWith(RobolectricTestRunner::class)
class GarageCarSwitchTest {
    @get:Rule
    val standIn = StandInCar.Server()
    private val server get() = standIn.server

    @Test
    fun switchedCarIsShownWithItsPanels() {
        val repository = StandInCar.localRepository()
        StandInCar.signIn(repository, server)
        // Marks the second car as loaded and selects it, as a sign-in that stopped at that car
        // leaves the repository.
        repository.updateCarFlagStatus("G-LINK_LITE", "rel-0002", DATA273_CarFlagList.Status.Success)
        repository.selectCar("G-LINK_LITE", "rel-0002", "1")
        val top = MU00_00_TopViewModel(repository, SavedStateHandle())
        val steps = mutableListOf<MU00_00_TopViewModel.ProcessStateTop?>()
        top.processStateLiveData.observeForever { steps.add(it) }
        top.processRefreshTokenTop(Referrer.MU23_01_TOP_BEFORE_LOGIN)
        // observeForever may hand over the current value at once, so more than one step is
        // awaited; the run ends on null.
        runUntil { steps.size > 1 && steps.last() == null }

        val garage = ZalteNorViewModel(repository, SavedStateHandle())
        garage.loadZalteNorList()
        runUntil { garage.carInfoOwnerList.value!!.size == 3 }
        // The car not selected (rel-0001) must be offered as an enabled switch.
        val other = garage.carInfoOwnerList.value!!.single { it.hashedRelationId == "rel-0001" }
        assertEquals(ZalteNorButtonName.Switch, other.buttonName)
        assertEquals(true, other.buttonEnable)
        val sent = mutableListOf<Any>()
        garage.navigateEvent.observeForever { sent.add(it) }
        garage.changeChoiceButton(other)
        // The switch is done once the garage sends a navigation event.
        runUntil { sent.isNotEmpty() }

        val page = RallaLorViewModel(repository, SavedStateHandle())
        page.refreshCurrentSelectedCar()
        runUntil { page.refreshEvent.value != null }
        assertEquals("Sedan One", page.carName.value)
        assertEquals(DATA311_Distributing.DistributingResult.Available,
            repository.getDistributing("T-CONNECT", "rel-0001", DATA311_Distributing.DistributingKind.BriviMex)?.getResult())
    }
}
