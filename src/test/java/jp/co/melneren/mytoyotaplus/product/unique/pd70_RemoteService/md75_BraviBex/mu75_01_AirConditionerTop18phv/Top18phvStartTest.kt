package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop18phv

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import app.remote.AppScreens.shownRow
import app.ui.binding.Mu7501RemoteAirConditionerTop18phvFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The 2018 PHV air-conditioner top MU75_01 for the stand-in's 2018 PHV (rel-0003): its start button opens the start
 * confirmation MU75_10 (the top's eventTrigger, which its observer turns into the move), whose start button stores the
 * car's setting (FUNC041's cache, its low-temperature start left unset) before it asks for the fingerprint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class Top18phvStartTest {
    @get:Rule
    val car = StandInCar()

    @Before
    fun signIn() {
        car.repository.selectCar("T-CONNECT", "rel-0003", "1")
        AppScreens.signedIn(car.repository)
    }

    @Test
    fun theStartButtonOpensTheStartConfirmation() {
        val host = AppScreens.navHostAt(R.id.mu75_01_remote_air_conditioner_top_18phv_fragment,
            bundleOf("setting" to AirConditionerSetting18phv()))
        val screen = host.childFragmentManager.primaryNavigationFragment as MU75_01_RemoteAirConditionerTop18phvFragment
        DataBindingUtil.getBinding<Mu7501RemoteAirConditionerTop18phvFragmentBinding>(screen.requireView())!!.actionButton.performClick()
        runUntil {
            host.navController.currentDestination?.id == R.id.mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment
        }
        shownRow(host.requireView(), "remote air conditioner start").performClick()
        runUntil { car.repository.carDatabase.proposalCacheDao().find("T-CONNECT", "rel-0003") != null }
    }
}
