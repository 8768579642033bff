package jp.co.melneren.mytoyotaplus.product.unique.pd17_PowerSuppliableTime.md17_PowerSuppliableTime.mu17_01_PowerSuppliableTime

import app.powerconsumption.PowerConsumptionViewModel
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The power suppliable time MU17_01 for the stand-in's Sedan One (rel-0001), which can supply 40 kWh with a full
 * tank and holds 60 %: opened, the screen asks the car's information (FUNC455) for the stored monthly consumption
 * (703.2 kWh, 0.9767 kW) and shows the hours it supplies (24, not more than shown) and when the car was switched off
 * (Japan time).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class PowerSuppliableTimeTest {
    @get:Rule
    val car = StandInCar()

    @Before
    fun signIn() = AppScreens.signedIn(car.repository)

    @Test
    fun theScreenShowsTheHoursTheCarSupplies() {
        val host = AppScreens.navHostAt(R.id.mu17_01_power_suppliable_time_fragment, null)
        val screen = host.childFragmentManager.primaryNavigationFragment as MU17_01_PowerSuppliableTimeFragment
        val model = screen.getStateHolder() as PowerConsumptionViewModel
        runUntil { model.powerSuppliableTime.value?.amount != "--" }

        assertEquals("24", model.powerSuppliableTime.value!!.amount)
        assertEquals("2026年12月16日 18:30", model.powerSuppliableTime.value!!.hydrogenGetDate)
    }
}
