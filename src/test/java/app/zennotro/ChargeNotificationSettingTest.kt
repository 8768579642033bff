package app.zennotro

import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import app.ui.binding.ActivationPanelBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_18_ZennoTro.MU98_18_ZennoTroFragment
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The charge notification setting MU98_18 of the stand-in's e-connect car (its charge service 318 and its NI17 e-connect
 * mail setting, mail and push on), opened with the arguments MU98_03 hands it (the authority as a String) after MU98_03
 * has read the car's settings (FUNC117): its save button follows the switches from the first value on, and the push
 * switch turned off is saved (FUNC119) as the push setting, the mail setting kept, when the settings are read again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ChargeNotificationSettingTest {
    @get:Rule
    val car = StandInCar()

    @Before
    fun signIn() = AppScreens.signedIn(car.repository)

    private fun storedCharge() = car.repository.getEconMailPushNotificationSettings("T-CONNECT", "rel-0001")
        .first { it.notificationType == "NI17" }

    @Test
    fun thePushSwitchIsSavedAsThePushSetting() {
        car.repository.saveDistributing("T-CONNECT", "rel-0001", listOf(DistributingKind.Charge to DistributingResult.Available))
        car.readNotificationSettings()
        val screen = MU98_18_ZennoTroFragment().apply {
            arguments = bundleOf("serviceName" to "T-CONNECT", "relationId" to "rel-0001", "authorityType" to "1")
        }
        AppScreens.show(screen)
        val binding = DataBindingUtil.getBinding<ActivationPanelBinding>(screen.requireView())!!
        runUntil { binding.panelModel.stateRead.value == true }
        shadowOf(Looper.getMainLooper()).idle()
        val push = screen.requireView().findViewById<SwitchCompat>(R.id.charge_app_switch)!!
        assertEquals("App notice", push.text.toString())
        assertTrue(push.isChecked)
        assertFalse(binding.confirmButton.isEnabled)

        push.performClick()
        runUntil { binding.confirmButton.isEnabled }
        binding.confirmButton.performClick()
        runUntil { binding.panelModel.statePushCharge.value == false }

        car.readNotificationSettings()
        assertEquals("0", storedCharge().pushNotificationSetting)
        assertEquals("1", storedCharge().mailNotificationSetting)
    }
}
