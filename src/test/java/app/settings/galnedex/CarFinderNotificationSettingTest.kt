package app.settings.galnedex

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.ScrollPanelBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_20_SettingGalneDex.MU98_20_SettingGalneDexFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The car finder notification setting MU98_20 of the stand-in's Sedan One (its car finder kinds 316 / 317 and its NI08
 * security notice), opened with the arguments MU98_03 hands it: the screen shows its push switch with its label, and its
 * save button follows the push switch from the first value on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class CarFinderNotificationSettingTest {
    @get:Rule
    val car = StandInCar()

    @Before
    fun signIn() = AppScreens.signedIn(car.repository)

    @Test
    fun theScreenOpensAndItsSaveFollowsThePushSwitch() {
        val screen = MU98_20_SettingGalneDexFragment().apply {
            arguments = bundleOf("serviceName" to "T-CONNECT", "relationId" to "rel-0001", "authorityType" to "1")
        }
        AppScreens.show(screen)
        shadowOf(Looper.getMainLooper()).idle()
        val push = screen.requireView().findViewById<android.widget.TextView>(jp.co.melneren.mytoyotaplus.R.id.car_finder_app_switch)!!
        assertEquals("App notice", push.text.toString())
        val model = DataBindingUtil.getBinding<ScrollPanelBinding>(screen.requireView())!!.presenter
        assertEquals(false, model.anySettingChanged.value)

        model.hazardAppChangeValue.value = !model.hazardAppStorage.value!!
        assertEquals(true, model.anySettingChanged.value)
    }
}
