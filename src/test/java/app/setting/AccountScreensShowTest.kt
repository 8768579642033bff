package app.setting

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_10_VehicleList.MU01_10_VehicleListFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_22_DriverList.MU01_22_DriverListFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_02_SylevoContractInfo.MU11_02_SylevoContractInfoFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_02_SettingApp.MU98_02_SettingAppFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification.MU98_03_SettingNotificationFragment
import app.settingnotification.SettingNotificationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account's screens opened as the account menu opens them (their view models from the app's Koin factories,
 * the repository signed in to the server stand-in) show the account's data: the vehicle list MU01_10 its profile
 * name and car, the notification settings MU98_03 (opened in the app's graph as the settings row opens it) the car's
 * stored security and push settings, the app settings MU98_02 the account's cars (named as the sign-in's FUNC094 stores them), the
 * contract MU11_02 the member and the car, the driver list MU01_22 (with the car the menu hands it) the car and its drivers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class AccountScreensShowTest {
    @get:Rule
    val car = StandInCar()

    @Before
    fun signIn() {
        // The sign-in's SYLEVO authentication of each car (FUNC094), which stores the car's information.
        runBlocking {
            car.repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "T-CONNECT", "rel-0001")
            car.repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "G-LINK_LITE", "rel-0002")
        }
        AppScreens.signedIn(car.repository)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun open(fragment: Fragment, vararg shown: String): FragmentActivity {
        val activity = AppScreens.show(fragment)
        try {
            runUntil { texts(activity.window.decorView).containsAll(shown.toList()) }
        } catch (e: AssertionError) {
            throw AssertionError("shown: " + texts(activity.window.decorView), e)
        }
        return activity
    }

    @Test
    fun theVehicleListShowsTheProfileAndItsCars() {
        open(MU01_10_VehicleListFragment(), "Driver profile", "Sedan One")
    }

    @Test
    fun theDriverListShowsTheCarsDrivers() {
        open(MU01_22_DriverListFragment().apply { arguments = bundleOf("serviceName" to "T-CONNECT", "relationId" to "rel-0001") },
            "Sedan One", "Second driver", "Third driver")
    }

    @Test
    fun theAppSettingsListTheAccountsCars() {
        open(MU98_02_SettingAppFragment(), "Sedan One", "Coupe Two")
    }

    @Test
    fun aSwitchOfTheAppSettingsIsSavedAndReadBack() {
        // The various-notices switch tapped (FUNC119 NC99 on), then the screen opened again reads it back (FUNC117).
        val fragment = MU98_02_SettingAppFragment()
        val first = AppScreens.shownText(open(fragment, "Various notices").window.decorView, "Various notices") as SwitchCompat
        runUntil { first.isEnabled }
        assertFalse(first.isChecked)
        first.performClick()
        val viewModel = fragment.getStateHolder() as SettingAppViewModel
        runUntil { viewModel.saveVariousNoticesChecked.value == true }
        assertNull(viewModel.dialogEvent.value)
        val again = AppScreens.shownText(open(MU98_02_SettingAppFragment(), "Various notices").window.decorView, "Various notices") as SwitchCompat
        runUntil { again.isEnabled && again.isChecked }
    }

    @Test
    fun theContractShowsTheMemberAndTheCar() {
        open(MU11_02_SylevoContractInfoFragment().apply { arguments = bundleOf("serviceName" to "T-CONNECT", "relationId" to "rel-0001") },
            "Sample Driver", "Sedan One")
    }

    @Test
    fun theNotificationSettingsShowTheCarsStoredSettings() {
        // Opened as the app settings' notification row opens it: the nested graph md98_03 of the app's navigation graph
        // with the car's arguments.
        val host = AppScreens.navHostAt(R.id.md98_03_setting_app_nav,
            bundleOf("serviceName" to "T-CONNECT", "relationId" to "rel-0001", "authorityType" to "1"))
        val fragment = host.childFragmentManager.primaryNavigationFragment as MU98_03_SettingNotificationFragment
        val viewModel = fragment.getStateHolder() as SettingNotificationViewModel
        runUntil { viewModel.securityData.value?.ni01Visible == true && viewModel.loading.value == false }

        assertNull(viewModel.dialogEvent.value)
        val security = viewModel.securityData.value!!
        assertTrue(security.ni01Push && security.ni01Mail && security.ni01Editable)
        assertEquals(setOf("NI50" to "1", "NC03" to "1", "NC70" to "1"),
            car.repository.getPushNotificationSettings("T-CONNECT", "rel-0001").map { it.notificationType to it.pushNotificationSetting }.toSet())
    }
}
