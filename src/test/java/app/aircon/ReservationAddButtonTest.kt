package app.aircon

import androidx.core.os.bundleOf
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The reservation list MU75_06 in the app's graph for the stand-in's e-connect car: once its list is read, its add
 * button opens the reservation setting MU75_08.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ReservationAddButtonTest {
    @get:Rule
    val car = StandInCar()

    @Before
    fun signIn() = AppScreens.signedIn(car.repository)

    @Test
    fun theAddButtonOpensTheReservationSetting() {
        val host = AppScreens.navHostAt(R.id.mu75_06_remote_air_conditioner_reserve_fragment,
            bundleOf("modeType" to TYPE.EConnect, "enable" to AirConditionerEnable()))
        val fragment = host.childFragmentManager.primaryNavigationFragment as MU75_06_AirConditionerReserveFragment
        runUntil { fragment.reservationViewModel.settingList.value != null }

        AppScreens.shownText(fragment.requireView(), fragment.getString(R.string.mu75_06_remote_air_conditioner_add))!!.performClick()
        runUntil { host.navController.currentDestination?.id != R.id.mu75_06_remote_air_conditioner_reserve_fragment }

        assertEquals(R.id.mu75_08_remote_air_conditioner_confirmation_reserve_setting_fragment,
            host.navController.currentDestination?.id)
    }
}
