/*
 * Starts the app with brand resources, stores a OneIdCache row pointing at loopback pages,
 * navigates from the sign-in top screen to MU23_04, clicks the row and checks where navigation
 * stands.
 */
package about.app.use

import android.os.Looper
import app.cache3.OneIdCache
import app.remote.AppScreens
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md23_Login.mu23_04_AboutAppUse.MU23_04_AboutAppUseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * MU23_04's "Link another ID" opens the federation page in the browser and MU23_04 stays, so back from the browser
 * returns to it: the browser's screen_view goes to the screen's analytics sender, not to its "transition back" event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class AboutAppUseFederationBackTest {
    /**
     * Runs after every test, failing ones included, so AppScreens.close is always reached.
     */
    @After
    fun close() = AppScreens.close()

    @Test
    fun linkAnotherIdLeavesTheScreenOpen() {
        val repository = AppScreens.startApp()
        AppScreens.brandResources()
        repository.database.getItemDao2().insert(OneIdCache(0, "", "", "", "", "", "", "http://127.0.0.1:1/federation",
            "openid", "http://127.0.0.1:1/help", "", "", "", ""))
        val host = AppScreens.navHostAt(R.id.mu23_01_top_before_login_fragment, null)
        host.navController.navigate(R.id.action_mu23_01_top_before_login_fragment_to_mu23_04_about_app_use_fragment)
        // Idling the main looper lets the navigation settle, so primaryNavigationFragment is
        // MU23_04 before the cast.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as MU23_04_AboutAppUseFragment

        AppScreens.shownRow(screen.requireView(), "Link another ID").performClick()
        // Waits until either the analytics value appears or the destination changes, so the
        // assertion below sees the click's outcome and not the state before it.
        runUntil { screen.getAppUseViewModel().analyticsEventSender.value != null ||
            host.navController.currentDestination?.id != R.id.mu23_04_about_app_use_fragment }
        assertEquals(R.id.mu23_04_about_app_use_fragment, host.navController.currentDestination?.id)
    }
}
