package app.battery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chargelimit.SelectUpperLimitViewModel
import app.chargelimit.ToCompleteZalraLioAction
import app.chargelimit.UpperLimitAdapter.UpperPercentage
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_RequestCompleteParam
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The battery screen's commands against the server stand-in (signed in, e-connect car selected): starting the charge
 * (MU76_01's confirmed "start charge") reaches the car and opens the request-complete screen; a charge limit chosen
 * on MU76_18 reaches the car, the screen moves on to its completion, and the limit screen opened again shows it.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryCommandsTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun startingTheChargeReachesTheCarAndOpensTheCompleteScreen() {
        val battery = MU76_01_BatteryViewModel(car.repository, SavedStateHandle())
        battery.context = RuntimeEnvironment.getApplication()
        val shown = battery.viewModelScope.launch(Dispatchers.Main) { battery.initialize() }
        runUntil { shown.isCompleted }
        // As the "StartCharge" confirmation's positive answer starts it.
        val job = battery.viewModelScope.launch(Dispatchers.Main) { battery.startCharging() }
        runUntil { job.isCompleted }

        assertEquals(null, battery.dialogEvent.value)
        val next = battery.navigateEvent.value as ActionMu7601ToMu7602
        assertEquals(MD76_RequestCompleteParam.StartPowerReceiving, next.requestCompleteParam)
    }

    /** The limit screen as its fragment opens it (onViewCreated's block on IO: cached charge info, then BF003). */
    private fun openLimitScreen(): SelectUpperLimitViewModel {
        val limit = SelectUpperLimitViewModel(car.repository, SavedStateHandle())
        val job = limit.viewModelScope.launch(Dispatchers.IO) {
            val chargeInfo = limit.getChargeInfo()
            if (chargeInfo != null) {
                limit.buildAdapter(chargeInfo.chargeUpperLimitSetting!!, chargeInfo.chargeUpperLimitSelections!! + 2)
            }
            limit.fetchSelectedList()
        }
        runUntil { job.isCompleted && limit.selectedList.value != null }
        return limit
    }

    @Test
    fun aChargeLimitChosenOnTheScreenReachesTheCarAndShowsWhenOpenedAgain() {
        val limit = openLimitScreen()
        assertEquals(0, limit.selectedList.value!!.single { it.selected }.item)
        // As UpperLimitItemClickListener marks the tapped row (80 per cent), then the save button.
        limit.selectedList.value = limit.selectedList.value!!.map { UpperPercentage(it.item, it.item == 2) }
        limit.onClickSave()
        runUntil { limit.navigateEvent.value != null || limit.dialogEvent.value != null }
        assertTrue("${limit.dialogEvent.value}", limit.navigateEvent.value is ToCompleteZalraLioAction)

        assertEquals(2, openLimitScreen().selectedList.value!!.single { it.selected }.item)
    }
}
