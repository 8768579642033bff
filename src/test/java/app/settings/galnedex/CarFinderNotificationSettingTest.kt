/*
 * Drives four settings screens under Robolectric with a signed-in repository from the StandInCar
 * rule. Each case either builds a fragment with the car's serviceName, relationId and
 * authorityType arguments or enters the app's nav graph. It then drains the main looper or polls a
 * view-model value until loading ends. Only after that does it act on views and read the view
 * model. The health check case also follows a tap from the settings list to its child screen
 * through the nav host's primary navigation fragment.
 */
package app.settings.galnedex

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import app.dorvavan.DorvaVanStatusViewModel
import app.healthcheck.ui.SettingHealthCheckViewModel
import app.model.SettingStoreViewModel
import app.settingnotification.SettingNotificationViewModel
import app.ui.binding.MU9820SettingCarFinderFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification.MU98_03_SettingNotificationFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_19_SettingStore.MU98_19_SettingStoreFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_20_SettingGalneDex.MU98_20_SettingGalneDexFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_21_SettingDorvaVan.MU98_21_SettingDorvaVanFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_23_SettingHealthCheck.MU98_23_SettingHealthCheckFragment
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * save button follows the push switch from the first value on. Its sibling settings of the same list: MU98_21 (the 2018
 * PHV Wagon Three's mails, as MU98_03's FUNC450 stored them), MU98_19 (its save sends FUNC119) and MU98_23 (opened from
 * MU98_03's health check row, shown by the car's report and NC70 notice, and saved).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class CarFinderNotificationSettingTest {
    /**
     * JUnit builds a new test-class instance for each test, so every case gets its own car and
     * repository, shared with signIn.
     */
    @get:Rule
    val car = StandInCar()

    /**
     * Runs before each test, so every screen opens with an account already signed in.
     */
    @Before
    fun signIn() = AppScreens.signedIn(car.repository)

    @Test
    fun theScreenOpensAndItsSaveFollowsThePushSwitch() {
        val screen = MU98_20_SettingGalneDexFragment().apply {
            // The arguments are set before show, so the fragment has them when it starts. rel-0001
            // is the car the store and health check cases also use.
            arguments = bundleOf("serviceName" to "T-CONNECT", "relationId" to "rel-0001", "authorityType" to "1")
        }
        AppScreens.show(screen)
        // Draining the main looper runs the posted binding and observer work before the view is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val push = screen.requireView().findViewById<android.widget.TextView>(jp.co.melneren.mytoyotaplus.R.id.car_finder_app_switch)!!
        assertEquals("App notice", push.text.toString())
        // The presenter is the layout's own binding variable, so the test edits the same view
        // model the screen observes.
        val model = DataBindingUtil.getBinding<MU9820SettingCarFinderFragmentBinding>(screen.requireView())!!.presenter
        // Nothing has been edited yet, so stored and edited values agree and the flag reads false.
        assertEquals(false, model.anySettingChanged.value)

        // Negating the stored value makes a difference whatever it holds: stored true gives false,
        // and stored false gives true.
        model.hazardAppChangeValue.value = !model.hazardAppStorage.value!!
        // Read without draining the looper, so the flag has to change during the set itself.
        assertEquals(true, model.anySettingChanged.value)
    }

    @Test
    fun thePocketPhvSettingOpensWithTheCarsStoredMails() {
        // The download runs before the screen opens, so its load finds rel-0003's mails already
        // stored.
        runBlocking { car.repository.downloadEConnect18Data(FunctionCaller.DEFAULT, "T-CONNECT", "rel-0003") }
        val screen = MU98_21_SettingDorvaVanFragment().apply {
            arguments = bundleOf("serviceName" to "T-CONNECT", "relationId" to "rel-0003", "authorityType" to "1")
        }
        AppScreens.show(screen)
        // displayState turning true marks the load as done, and only then is the switch read.
        runUntil { (screen.getStateHolder() as DorvaVanStatusViewModel).displayState.value == true }
        // The cast fails the case if the found view is not a compound button.
        assertTrue((AppScreens.shownText(screen.requireView(), "Air conditioner started") as android.widget.CompoundButton).isChecked)
    }

    @Test
    fun theStoreSettingsSaveSendsIt() {
        // The first read gives the screen its starting values. The read at the end fetches what
        // the server holds after the save.
        car.readNotificationSettings()
        val screen = MU98_19_SettingStoreFragment().apply {
            arguments = bundleOf("serviceName" to "T-CONNECT", "relationId" to "rel-0001", "authorityType" to "1")
        }
        AppScreens.show(screen)
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the row toggles the app notice, so Save has a change to send.
        AppScreens.shownRow(screen.requireView(), "App notice").performClick()
        AppScreens.shownText(screen.requireView(), "Save")!!.performClick()
        runUntil { (screen.getStateHolder() as SettingStoreViewModel).isUpdate.value == true }

        car.readNotificationSettings()
        // firstOrNull yields null when no NI11 entry exists, which fails the assert instead of
        // throwing.
        assertEquals("1", car.repository.getPushNotificationSettings("T-CONNECT", "rel-0001")
            .firstOrNull { it.notificationType == "NI11" }?.pushNotificationSetting)
    }

    @Test
    fun theHealthCheckRowOpensItsSettingWhichSaves() {
        // Both the distributing result and the report are stored before the nav host opens, so the
        // list's first load sees them.
        car.repository.saveDistributing("T-CONNECT", "rel-0001", listOf(DistributingKind.ECare to DistributingResult.Available))
        runBlocking { car.repository.requestGetHealthCheckReportInfo(FunctionCaller.DEFAULT, "T-CONNECT", "rel-0001") }
        val host = AppScreens.navHostAt(R.id.md98_03_setting_app_nav,
            bundleOf("serviceName" to "T-CONNECT", "relationId" to "rel-0001", "authorityType" to "1"))
        // The primary navigation fragment is the current destination's fragment, here the settings
        // list.
        val list = host.childFragmentManager.primaryNavigationFragment as MU98_03_SettingNotificationFragment
        // Waiting for visibility keeps the row click below from running before the row exists.
        runUntil { (list.getStateHolder() as SettingNotificationViewModel).healthCheckData.value?.isVisible == true }

        AppScreens.shownRow(list.requireView(), "Setting Health Check").performClick()
        // Navigation can finish after the click returns, so the cast below only runs once the
        // destination is there.
        runUntil { host.childFragmentManager.primaryNavigationFragment is MU98_23_SettingHealthCheckFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as MU98_23_SettingHealthCheckFragment
        val model = screen.getStateHolder() as SettingHealthCheckViewModel
        // Waiting for the load makes the row click toggle the loaded value rather than a default.
        runUntil { model.displayState.value == true }
        AppScreens.shownRow(screen.requireView(), "App notice").performClick()
        AppScreens.shownText(screen.requireView(), "Save")!!.performClick()
        runUntil { model.isUpdate.value == true }
        // After the save, the server-side value reads false, the state the row click left.
        assertEquals(false, model.healthCheckAppServerValue.value)
    }
}
