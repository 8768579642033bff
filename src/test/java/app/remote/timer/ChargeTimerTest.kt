package app.remote.timer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.battery.initialize
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.SettingReferrer
import jp.co.melneren.mytoyotaplus.util.MessageId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalTime
import timersetting.ReserveCompleteAction
import timersetting.TimerSettingViewModel
import timersetting.saveReserve

/**
 * The charge timer against the server stand-in (signed in, e-connect car selected): a timer set on the timer setting
 * screen (MU76_10) reaches the car, the timer list (MU76_08) shows it and the battery screen (MU76_01) shows it as
 * the next charge; deleting a timer the car no longer has, or setting one more than the car has room for, shows the
 * app's own message.
 */
@RunWith(RobolectricTestRunner::class)
class ChargeTimerTest {
    @get:Rule
    val car = StandInCar()

    /** The timer list as its fragment opens it (displayInit with a reload, on IO). */
    private fun openList(): TimerSettingListViewModel {
        val list = TimerSettingListViewModel(car.repository, SavedStateHandle())
        val job = list.viewModelScope.launch(Dispatchers.IO) { list.displayInit(true) }
        runUntil { job.isCompleted }
        return list
    }

    @Test
    fun aTimerSetOnTheScreenReachesTheCarAndShowsInTheListAndOnTheBatteryScreen() {
        val timer = MD76_TimerSettingData(settingType = 1, startTime = LocalTime.of(1, 30), weekList = listOf(1, 3))
        val setting = TimerSettingViewModel(car.repository,
            SavedStateHandle(mapOf("editData" to timer, "referrer" to SettingReferrer.INSERT)))
        // As MU76_10's save button (reserveEnabled) starts it.
        setting.viewModelScope.launch(Dispatchers.IO) { setting.saveReserve() }
        runUntil { setting.navigateEvent.value != null || setting.dialogEvent.value != null }
        assertTrue("${setting.dialogEvent.value}", setting.navigateEvent.value is ReserveCompleteAction)

        val row = openList().timerSettingDataList.value!!.single()
        assertEquals(listOf(true, 1, LocalTime.of(1, 30), listOf(1, 3)),
            listOf(row.reserveStatus, row.settingType, row.startTime, row.weekList))

        val battery = MU76_01_BatteryViewModel(car.repository, SavedStateHandle())
        battery.context = RuntimeEnvironment.getApplication()
        val job = battery.viewModelScope.launch(Dispatchers.Main) { battery.initialize() }
        runUntil { job.isCompleted }
        val next = battery.nextReservationInfo.value!!
        assertTrue(next, next.contains("01:30") &&
            next != battery.context!!.getString(R.string.mu76_01_text_NextChargeMessage_08))
    }

    @Test
    fun deletingATimerTheCarNoLongerHasShowsTheAppsMessage() {
        val list = openList()
        list.selectedSettingId.value = 7
        // As the delete confirmation's positive answer starts it.
        val job = list.viewModelScope.launch(Dispatchers.IO) { list.deleteReserve() }
        runUntil { job.isCompleted && list.dialogEvent.value != null }

        assertEquals(MessageId.E20091.message, list.dialogEvent.value!!.message)
    }

    @Test
    fun aTimerTheCarHasNoRoomForShowsTheAppsMessage() {
        val timer = MD76_TimerSettingData(settingType = 1, startTime = LocalTime.of(1, 30), weekList = listOf(1))
        fun setting() = TimerSettingViewModel(car.repository,
            SavedStateHandle(mapOf("editData" to timer, "referrer" to SettingReferrer.INSERT)))
        // The car's 63 timers (setting ids 0..62) set first.
        repeat(63) { runBlocking { setting().saveReserve() } }
        val setting = setting()
        setting.viewModelScope.launch(Dispatchers.IO) { setting.saveReserve() }
        runUntil { setting.dialogEvent.value != null }

        assertEquals(MessageId.E20090.message, setting.dialogEvent.value!!.message)
    }
}
