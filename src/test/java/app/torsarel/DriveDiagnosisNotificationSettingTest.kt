package app.torsarel

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import app.ui.binding.Mu9814SettingDriveDiagnosisFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_14_SettingTorsaRel.MU98_14_SettingTorsaRelFragment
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
 * The drive diagnosis notification setting MU98_14 of the stand-in's Sedan One (its drive diagnosis kind 397 and its
 * NC03 push notice, on), after MU98_03 has read the car's settings (FUNC117): the push switch shows its label and the
 * stored value, and the save stays disabled until the switch is turned.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class DriveDiagnosisNotificationSettingTest {
    @get:Rule
    val car = StandInCar()

    @Before
    fun signIn() = AppScreens.signedIn(car.repository)

    @Test
    fun theSwitchShowsTheStoredSetting() {
        car.repository.saveDistributing("T-CONNECT", "rel-0001", listOf(DistributingKind.TorsaRel to DistributingResult.Available))
        car.readNotificationSettings()

        val screen = MU98_14_SettingTorsaRelFragment().apply {
            arguments = bundleOf("serviceName" to "T-CONNECT", "relationId" to "rel-0001", "authorityType" to "1")
        }
        AppScreens.show(screen)
        val binding = DataBindingUtil.getBinding<Mu9814SettingDriveDiagnosisFragmentBinding>(screen.requireView())!!
        runUntil { binding.profileModel.displayState.value == true }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, binding.enabledSwitch.visibility)
        assertEquals("App notice", binding.enabledSwitch.text.toString())
        assertTrue(binding.enabledSwitch.isChecked)
        assertFalse(binding.actionButton.isEnabled)
        binding.enabledSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.actionButton.isEnabled)
    }
}
