/*
 * One StandInCar serves each test, and loadingScreenOpens builds a new loading model every time,
 * so each call reads the car's current state. The second test runs a fixed order: load, start
 * through AirConditionerViewModel, load, stop through MU75_02_AirConditionerInActiveModel, load.
 * Each load's expected screen depends on the step before, because the car keeps its state between
 * them.
 */
package app.bravibex

import airconditioner.support.RequestStopIntegrateContinuation
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import app.seltador.AirConditionerViewModel
import app.seltador.RequestStartIntegrateContinuation
import com.jakewharton.threetenabp.AndroidThreeTen
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The stand-in's conventional car (FUNC178 start and stop, FUNC001 converted state): the loading screen (MU75_00)
 * opens the top while its air conditioner is off, the in-active screen once the start screen (MU75_10) started it,
 * and the top again once the in-active screen (MU75_02) stopped it; the e-connect car's loading (FUNC001) opens the top
 * while its air conditioner never started.
 */
@RunWith(RobolectricTestRunner::class)
class ConventionalAirConditionerStateTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own car and starts from its
     * initial state.
     */
    @get:Rule
    val car = StandInCar()

    /**
     * runUntil waits for at least one navigation, and single() then fails unless exactly one was
     * posted.
     */
    private fun loadingScreenOpens(): Int {
        val model = BraviBexLoadingModel(car.repository, SavedStateHandle(mapOf("isQuickStart" to false)))
        val seen = mutableListOf<NavDirections>()
        model.noticeEvent.observeForever { seen.add(it) }
        model.viewModelScope.launch(Dispatchers.Main) { model.initData() }
        runUntil { seen.isNotEmpty() }
        return seen.single().actionId
    }

    @Test
    fun anEConnectCarWhoseAirConditionerNeverStartedOpensTheTop() {
        // The authorisation request for this car runs before loading, so initData has the car's
        // data to read.
        runBlocking { car.repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "T-CONNECT", "rel-0001") }
        assertEquals(R.id.action_mu75_00_remote_air_conditioner_loading_fragment_to_mu75_01_remote_air_conditioner_top_fragment,
            loadingScreenOpens())
    }

    @Test
    fun theLoadingScreenFollowsTheStartAndTheStop() {
        // ThreeTenABP needs its time-zone data set up with the application before its date-time
        // classes are used, and this test's start and stop paths run after this line.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        runBlocking { car.repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "G-LINK_LITE", "rel-0002") }
        // The second car is selected only after its authorisation, so the loading, start and stop
        // below all act on it rather than on the first car.
        car.repository.selectCar("G-LINK_LITE", "rel-0002", "1")
        val top = R.id.action_mu75_00_remote_air_conditioner_loading_fragment_to_mu75_01_remote_air_conditioner_top_fragment
        assertEquals(top, loadingScreenOpens())

        // The conventional type is set before the start is launched, so the continuation sees it
        // from its first step.
        val start = AirConditionerViewModel(car.repository, SavedStateHandle()).also { it.eConnectType.value = TYPE.Conventional }
        val started = mutableListOf<Boolean>()
        start.navigationEvent.observeForever { started.add(it) }
        // The continuation is passed as the coroutine block itself, with a default
        // AirConditionerSetting and AirConditionerEnable and null for its last argument.
        start.viewModelScope.launch(Dispatchers.IO,
            block = RequestStartIntegrateContinuation(start, AirConditionerSetting(), AirConditionerEnable(), null))
        runUntil { started.isNotEmpty() }
        assertEquals(listOf(true), started)
        // A fresh loading model now opens the in-active screen, which shows that the start changed
        // the car's stored state.
        assertEquals(R.id.action_mu75_00_remote_air_conditioner_loading_fragment_to_mu75_02_air_conditioner_in_active_fragment,
            loadingScreenOpens())

        val inActive = MU75_02_AirConditionerInActiveModel(car.repository, SavedStateHandle())
            .also { it.eConnectType.value = TYPE.Conventional }
        val stopped = mutableListOf<Boolean>()
        inActive.showFlagC.observeForever { stopped.add(it) }
        // Unlike the start, which ran on IO, the stop continuation runs on the main dispatcher,
        // and its outcome shows on showFlagC.
        inActive.viewModelScope.launch(Dispatchers.Main, block = RequestStopIntegrateContinuation(inActive, null))
        runUntil { stopped.isNotEmpty() }
        assertEquals(listOf(true), stopped)
        // After the stop, loading returns to the top screen it opened at the beginning of this
        // test.
        assertEquals(top, loadingScreenOpens())
    }
}
