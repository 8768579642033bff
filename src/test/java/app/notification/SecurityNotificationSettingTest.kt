package app.notification

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import app.ui.binding.DashboardBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_17_SettingSecurity.MU98_17_SettingSecurityFragment
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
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
 * The security notification setting MU98_17 of the stand-in's Sedan One (a G-Security car, its NI01 alarm notice with
 * push and mail on), after MU98_03 has read the car's settings (FUNC117): the alarm section shows its switches with the
 * stored values, the push switch turned off enables the save, which sends FUNC119; the settings read again hold it and
 * the phone call setting the save left out (its row hidden: the car's device information, FUNC206, names a valid DCM
 * generation) as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class SecurityNotificationSettingTest {
    @get:Rule
    val car = StandInCar()

    @Before
    fun signIn() = AppScreens.signedIn(car.repository)

    private fun storedAlarm() = car.repository.getSecuritySettingNotifications("T-CONNECT", "rel-0001")
        .first { it.notificationType == "NI01" }

    @Test
    fun theAlarmPushSwitchIsSavedAndReadBack() {
        runBlocking {
            car.repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "T-CONNECT", "rel-0001")
            car.repository.requestNavi("T-CONNECT", "rel-0001", "1")
        }
        car.readNotificationSettings()
        assertEquals("1", storedAlarm().pushNotificationSetting)

        val screen = MU98_17_SettingSecurityFragment().apply {
            arguments = bundleOf("serviceName" to "T-CONNECT", "relationId" to "rel-0001", "authorityType" to "1")
        }
        AppScreens.show(screen)
        val binding = DataBindingUtil.getBinding<DashboardBinding>(screen.requireView())!!
        runUntil { binding.playlistItem.displayState.value == true }
        shadowOf(Looper.getMainLooper()).idle()
        val alarmPush = screen.requireView().findViewById<View>(jp.co.melneren.mytoyotaplus.R.id.security_alarm_app_switch)
            as androidx.appcompat.widget.SwitchCompat
        assertEquals(View.VISIBLE, alarmPush.visibility)
        assertTrue(alarmPush.isChecked)
        assertFalse(binding.actionButton.isEnabled)

        alarmPush.performClick()
        runUntil { binding.actionButton.isEnabled }
        binding.actionButton.performClick()
        runUntil { binding.playlistItem.alarmAppServerValue.value == false }
        assertFalse(binding.actionButton.isEnabled)

        car.readNotificationSettings()
        assertEquals("0", storedAlarm().pushNotificationSetting)
        assertEquals("0", storedAlarm().telNotificationSetting)
    }
}
