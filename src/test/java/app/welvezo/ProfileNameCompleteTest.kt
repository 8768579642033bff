/*
 * Opens the complete screen inside the app's nav graph with ChangeProfileName as its completeParam
 * argument, and takes the fragment from the nav host's primary navigation fragment. It checks the
 * screen type, title and message against the string resources, then taps the complete button. The
 * case passes once the nav controller reaches the vehicle list destination.
 */
package app.welvezo

import androidx.core.os.bundleOf
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The complete screen in the app's graph with the argument the profile name change (MU01_19) hands it: it reports
 * the name change (MU01_18's title, message and screen type) and its button goes back to the vehicle list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ProfileNameCompleteTest {
    @get:Rule
    val car = StandInCar()

    /**
     * Signs in before each case, since the complete screen opens inside the signed-in graph.
     */
    @Before
    fun signIn() = AppScreens.signedIn(car.repository)

    @Test
    fun theNameChangeCompletionShowsAndReturnsToTheVehicleList() {
        // The graph starts at the complete destination with this bundle, so the fragment reads
        // completeParam from its arguments.
        val host = AppScreens.navHostAt(R.id.mu01_14_complete_user_profile_fragment,
            bundleOf("completeParam" to MD01_WelveZoParam.ChangeProfileName))
        val activity = host.requireActivity()
        val fragment = host.childFragmentManager.primaryNavigationFragment as MU01_14_WelveZoFragment

        assertEquals(ScreenType.Screen_01_18, fragment.screenType)
        assertEquals(activity.getString(R.string.mu01_18_title), fragment.getScreenTitle())
        // The message is read from the view model's nameState, not from a view.
        assertEquals(activity.getString(R.string.mu01_18_message), (fragment.getStateHolder() as WelveZoViewModel).nameState.value)

        // The button is found by its resource text, so it is looked up in the active language.
        AppScreens.shownText(fragment.requireView(), activity.getString(R.string.mu01_14_complete_button))!!.performClick()
        // Reaching the destination is the case's only check after the click, and the polling fails
        // the case otherwise.
        runUntil { host.navController.currentDestination?.id == R.id.mu01_10_user_profile_vehicle_list_fragment }
    }
}
