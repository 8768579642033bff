package app.zennotro

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.ActivationPanelBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_18_ZennoTro.MU98_18_ZennoTroFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The charge notification setting MU98_18 of the stand-in's e-connect car (its charge service 318 and its NI17 e-connect
 * mail setting), opened with the arguments MU98_03 hands it (the authority as a String): the screen shows, and its save
 * button follows the switches from the first value on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ChargeNotificationSettingTest {
    @get:Rule
    val car = StandInCar()

    @Before
    fun signIn() = AppScreens.signedIn(car.repository)

    @Test
    fun theScreenOpensAndItsSaveFollowsTheSwitches() {
        val screen = MU98_18_ZennoTroFragment().apply {
            arguments = bundleOf("serviceName" to "T-CONNECT", "relationId" to "rel-0001", "authorityType" to "1")
        }
        AppScreens.show(screen)
        shadowOf(Looper.getMainLooper()).idle()
        val model = DataBindingUtil.getBinding<ActivationPanelBinding>(screen.requireView())!!.panelModel
        model.stateChargeEnabled.value = true
        listOf(model.stateChargeMail, model.stateChargeMailDraft, model.statePushCharge, model.statePushChargeDraft).forEach { it.value = true }
        assertEquals(false, model.saveSettingEnabled.value)

        model.statePushChargeDraft.value = false
        assertEquals(true, model.saveSettingEnabled.value)
    }
}
