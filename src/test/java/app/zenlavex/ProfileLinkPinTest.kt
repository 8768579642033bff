package app.zenlavex

import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_06_EnterVerificationCode.MU01_06_EnterVerificationCodeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile-link guide MU37_03 for the stand-in's car whose profile was deleted: the code typed on MU01_06 comes
 * back to the guide, whose profile check (FUNC135, 404) opens the profile name registration MU01_04.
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
}
