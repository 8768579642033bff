package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive

import airconditioner.support.RefreshAirConStatusCoroutine
import airconditioner.support.StopEConnectCoroutine
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import app.seltador.AirConditionerViewModel
import com.jakewharton.threetenabp.AndroidThreeTen
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The air conditioner's in-active screen (MU75_02) against the server stand-in, its model driven as the fragment
 * drives it: with the air conditioner started at 24 degrees (the start confirmation's request), the status refresh
 * (FUNC001) shows the running setting and the minutes left; the stop after the re-authentication (FUNC343, then
 * FUNC001 for the command's result) stops the car's air conditioner and reports success to the screen.
 */
@RunWith(RobolectricTestRunner::class)
class AirConditionerInActiveTest {
    @get:Rule
    val car = StandInCar()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun showsTheRunningAirConditionerAndStopsIt() {
        // The start time is a zoned time: its rules come from the app's assets, as the app sets them up.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        val start = AirConditionerViewModel(car.repository, SavedStateHandle()).also { it.eConnectType.value = TYPE.EConnect }
        val started = runBlocking {
            start.requestRemoteControlEconnect(AirConditionerSetting().apply { optionEnabled = true; temperature = 24F },
                AirConditionerEnable())
        }
        assertEquals("000000", started?.returnCode)

        // onCreateView: the connection type from the arguments, then the status refresh.
        val model = MU75_02_AirConditionerInActiveModel(car.repository, SavedStateHandle())
        model.eConnectType.value = TYPE.EConnect
        model.temperature.observeForever { }
        model.viewModelScope.launch(Dispatchers.IO,
            block = RefreshAirConStatusCoroutine(false, model, null) as suspend CoroutineScope.() -> Unit)
        runUntil { model.settingState.value != null && model.loading.value == false }
        assertNull(model.dialogEvent.value)
        assertEquals(24F, model.settingState.value!!.temperature)
        assertEquals("24.0", model.temperature.value)
        assertEquals("20", model.inActiveTimeValue.value)
        assertTrue(model.timeLeft.value, model.timeLeft.value!!.toInt() in 19..20)

        // The re-authentication succeeded: the e-connect stop.
        val results = mutableListOf<Boolean>()
        model.showFlagC.observeForever { results.add(it) }
        model.viewModelScope.launch(Dispatchers.Main, block = StopEConnectCoroutine(model, null))
        runUntil { results.isNotEmpty() && model.loading.value == false }
        assertEquals(listOf(true), results)
        val after = runBlocking { model.requestAirConInformationEConnect(null) }
        assertEquals(0, after!!.vehicleInfo!!.remoteHvacInfo!!.remoteHvacMode)
    }
}
