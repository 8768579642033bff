/*
 * Opens MU75_08 in the app's navigation graph with an EConnect mode and a default
 * AirConditionerEnable, waits for the view model's setting and the row's text, then checks the row
 * and its change link. The two waits come in that order because the row's label is read only once
 * the setting is loaded.
 */
package app.aircon

import androidx.core.os.bundleOf
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import app.ui.binding.Mu7508RemoteAirConditionerReserveSettingFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_08_BraviBexReserveSetting.MU75_08_BraviBexReserveSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The reservation setting MU75_08's setting row for the stand-in's e-connect car: a new reservation (not yet active)
 * with the air conditioner on shows "on", and the row's change link opens the setting MU75_03.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ReservationSettingRowTest {
    /**
     * Supplies the repository that signIn below marks as signed in.
     */
    @get:Rule
    val car = StandInCar()

    /**
     * Runs before the test, so the screen opens signed in.
     */
    @Before
    fun signIn() = AppScreens.signedIn(car.repository)

    @Test
    fun theRowShowsTheAirConditionerAndItsLinkOpensTheSetting() {
        // The screen reads its mode and enable settings from the "modeType" and "enable"
        // arguments.
        val host = AppScreens.navHostAt(R.id.mu75_08_remote_air_conditioner_confirmation_reserve_setting_fragment,
            bundleOf("modeType" to TYPE.EConnect, "enable" to AirConditionerEnable()))
        val screen = host.childFragmentManager.primaryNavigationFragment as MU75_08_BraviBexReserveSettingFragment
        runUntil { screen.airConditionerViewModel.settingEvent.value != null }
        val row = androidx.databinding.DataBindingUtil.getBinding<Mu7508RemoteAirConditionerReserveSettingFragmentBinding>(screen.requireView())!!.cardLayout
        // The label can be filled after settingEvent is set, hence the second wait.
        runUntil { row.labelThree.text.isNotEmpty() }

        // A new reservation is not yet active, so enabled is false.
        assertEquals(false, screen.airConditionerViewModel.settingEvent.value!!.enabled)
        // The row still shows the air conditioner as on, independent of that enabled flag.
        assertEquals(screen.getString(R.string.mu75_10_remote_air_conditioner_on), row.labelThree.text.toString())
        // labelOne is the row's change link.
        row.labelOne.performClick()
        // Passes once navigation reaches MU75_03; runUntil fails the test if it never does.
        runUntil { host.navController.currentDestination?.id == R.id.mu75_03_air_conditioner_setting_fragment }
    }
}
