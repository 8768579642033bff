package app.zenlavex

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_06_EnterVerificationCode.MU01_06_EnterVerificationCodeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The profile-link guide MU37_03 for the stand-in's car whose profile was deleted: the code typed on MU01_06 comes
 * back to the guide, whose profile check (FUNC135, 404) opens the profile name registration MU01_04. The navigation
 * control guide MU01_20 at the end of the link: a link opens its page (the URL config's) in the browser, its OK the
 * vehicle list MU01_10.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ProfileLinkPinTest {
    @get:Rule
    val car = StandInCar()

    @Before
    fun signIn() = AppScreens.signedIn(car.repository)

    @Test
    fun theTypedCodeOfACarWithoutProfileOpensTheNameRegistration() {
        runBlocking { car.repository.deleteUserProfile() }
        val host = AppScreens.navHostAt(R.id.mu37_03_user_profile_guide_fragment, null)
        val nav = host.navController
        nav.navigate(R.id.action_mu37_03_to_mu01_06)
        runUntil { host.childFragmentManager.primaryNavigationFragment is MU01_06_EnterVerificationCodeFragment }

        // What MU01_06's send does with the typed code: hands it back to the guide.
        val pin = host.childFragmentManager.primaryNavigationFragment as MU01_06_EnterVerificationCodeFragment
        pin.getVerificationViewModel().analyticsEvent.postValue(Pair("pin_code_result", "4711"))
        runUntil { nav.currentDestination?.id == R.id.mu01_04_registration_user_profile_name_fragment }
    }

    @Test
    fun theNavigationGuidesLinkOpensItsPageAndItsOkTheVehicleList() {
        val host = AppScreens.navHostAt(R.id.mu01_20_navigation_control_guide_fragment, null)
        val guide = host.childFragmentManager.primaryNavigationFragment!!
        val link = guide.requireView().findViewById<TextView>(R.id.navigation_guide_setting_link)!!
        assertEquals(guide.getString(R.string.mu01_20_setting_link_first_brand), link.text.toString())
        link.performClick()
        var opened: Intent? = null
        runUntil { opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: opened; opened != null }
        assertEquals(Uri.parse(car.server.root() + "pages/driveRecorderSettingToyota"), opened!!.data)

        guide.requireView().findViewById<View>(R.id.navigation_guide_ok)!!.performClick()
        runUntil { host.navController.currentDestination?.id == R.id.mu01_10_user_profile_vehicle_list_fragment }
    }
}
