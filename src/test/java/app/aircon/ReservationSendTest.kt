package app.aircon

import android.graphics.Rect
import android.os.Looper
import androidx.core.os.bundleOf
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_08_BraviBexReserveSetting.MU75_08_BraviBexReserveSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.ZonedDateTime

/**
 * A reservation added from the list MU75_06 for the stand-in's e-connect car: MU75_08 with a time picked for tomorrow,
 * its send button and the re-authentication send it to the stand-in and open the completion MU75_13, whose button goes
 * back to the list, which shows the reservation as the stand-in answers it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ReservationSendTest {
    @get:Rule
    val car = StandInCar()

    @Before
    fun signIn() = AppScreens.signedIn(car.repository)

    @Test
    fun aSentReservationOpensTheCompletionAndShowsInTheList() {
        val host = AppScreens.navHostAt(R.id.mu75_06_remote_air_conditioner_reserve_fragment,
            bundleOf("modeType" to TYPE.EConnect, "enable" to AirConditionerEnable()))
        val nav = host.navController
        val list = host.childFragmentManager.primaryNavigationFragment as MU75_06_AirConditionerReserveFragment
        runUntil { list.reservationViewModel.settingList.value != null }
        AppScreens.shownText(list.requireView(), list.getString(R.string.mu75_06_remote_air_conditioner_add))!!.performClick()
        runUntil { nav.currentDestination?.id == R.id.mu75_08_remote_air_conditioner_confirmation_reserve_setting_fragment }
        shadowOf(Looper.getMainLooper()).idle()

        // The date-time picker hands tomorrow's time; send, and the user's re-authentication succeeds.
        val setting = host.childFragmentManager.primaryNavigationFragment as MU75_08_BraviBexReserveSettingFragment
        val tomorrow = ZonedDateTime.now().plusDays(1)
        setting.onTimeSet(1, tomorrow)
        // The send button, below the window under the setting's rows, scrolls into it.
        val send = AppScreens.shownText(setting.requireView(), setting.getString(R.string.mu75_08_remote_air_conditioner_send))!!
        send.requestRectangleOnScreen(Rect(0, 0, send.width, send.height), true)
        val inWindow = Rect()
        assertTrue("$inWindow", send.getGlobalVisibleRect(inWindow) && inWindow.height() == send.height)
        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        setting.settingsViewModel.authResult.postValue("success")
        runUntil { nav.currentDestination?.id != R.id.mu75_08_remote_air_conditioner_confirmation_reserve_setting_fragment }
        assertEquals(R.id.mu75_13_remote_air_conditioner_completion_reserved_fragment, nav.currentDestination?.id)

        // Back to the list: the stand-in's answer holds the reservation.
        val completion = host.childFragmentManager.primaryNavigationFragment!!
        AppScreens.shownText(completion.requireView(), completion.getString(R.string.mu75_13_remote_air_conditioner_back))!!.performClick()
        runUntil { nav.currentDestination?.id == R.id.mu75_06_remote_air_conditioner_reserve_fragment }
        val shown = host.childFragmentManager.primaryNavigationFragment as MU75_06_AirConditionerReserveFragment
        runUntil { shown.reservationViewModel.settingList.value?.isNotEmpty() == true }
        val row = shown.reservationViewModel.settingList.value!!.single()
        assertEquals(listOf(tomorrow.dayOfMonth, tomorrow.hour, tomorrow.minute, 1), listOf(row.day, row.hour, row.minute, row.id))
    }
}
