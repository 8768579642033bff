package app.zenlavex

import android.os.Looper
import android.widget.ScrollView
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import app.remote.AppScreens
import app.ui.binding.CardGridBinding
import jp.co.melneren.mytoyotaplus.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The profile-link guide MU37_03 (its view model from the app's Koin module): coming back from the browser with the
 * device-auth data, as the screen's onResume hands it on, opens the next profile screen of the way the guide was
 * opened (from the top screen or not).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ZenlaVexGuideTest {
    @After
    fun tearDown() = AppScreens.close()

    private fun returnFromBrowser(data: String, fromTop: Boolean): NavDirections? {
        AppScreens.startApp()
        val model = GlobalContext.get().get<ZenlaVexViewModel> { parametersOf(SavedStateHandle()) }
        model.returnFromCustomTabs(data, ZenlaVexFragmentArgs(fromTop))
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(false, model.isShowingView.value)
        return model.navigateEvent.value
    }

    @Test
    fun returningWithDeviceAuthOpensTheNextScreen() {
        assertEquals(R.id.action_mu37_03_to_mu01_20_from_top, returnFromBrowser("deviceauth", true)?.actionId)
        assertEquals(R.id.action_mu37_03_to_mu01_20, returnFromBrowser("deviceauth", false)?.actionId)
        assertEquals(null, returnFromBrowser("other", false))
    }

    /** MU01_20's OK opens the vehicle list in place of the profile screens: back leaves them, either way in. */
    @Test
    fun backFromTheListAfterTheGuideLeavesTheProfileScreens() {
        for (fromTop in listOf(true, false)) {
            val nav = AppScreens.topGraph()
            val top = nav.currentDestination!!.id
            if (!fromTop) nav.navigate(R.id.action_mu00_05_account_menu_fragment_to_md01_user_profile_vehicle_list_nav)
            nav.navigate(if (fromTop) R.id.action_mu00_05_account_menu_fragment_to_md01_user_profile_guide_nav else R.id.action_mu01_10_to_mu37_03)
            nav.navigate(if (fromTop) R.id.action_mu37_03_to_mu01_20_from_top else R.id.action_mu37_03_to_mu01_20)
            nav.navigate(R.id.action_mu01_20_to_mu01_10)
            nav.popBackStack()
            assertEquals(top, nav.currentDestination!!.id)
        }
    }

    /** MU37_03's link button, below a small window under the guide's steps, stands in its scroll view. */
    @Test
    fun theLinkButtonStandsInTheScrollView() {
        val link = CardGridBinding.inflate(android.view.LayoutInflater.from(AppScreens.activity())).actionButton
        assertTrue(generateSequence(link.parent) { it.parent }.any { it is ScrollView })
    }
}
