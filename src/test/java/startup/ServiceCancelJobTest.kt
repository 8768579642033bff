package startup

import android.os.Bundle
import android.view.View
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cancel the service MU12_03 (signed in to the stand-in): its button stays disabled until the check row is tapped;
 * then it sends the withdrawal (FUNC073), whose good answer clears the user and shows the completion MU12_04.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ServiceCancelJobTest {
    @get:Rule
    val standIn = StandInCar.Server()

    private fun clickable(view: View): View {
        var clickable = view
        while (!clickable.isClickable) clickable = clickable.parent as View
        return clickable
    }

    @Test
    fun theConfirmedCancelSendsTheWithdrawalAndShowsTheCompletion() {
        val repository = AppScreens.startApp()
        StandInCar.signIn(repository, standIn.server)
        AppScreens.brandResources()
        val host = AppScreens.navHostAt(R.id.md12_service_unregister_nav, Bundle().apply { putBoolean("fromBrowserFlag", false) })
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        val button = AppScreens.shownText(screen.requireView(), screen.getString(R.string.mu12_03_unregister))!!
        runUntil { !button.isEnabled }

        clickable(AppScreens.shownText(screen.requireView(), screen.getString(R.string.mu12_03_agree))!!).performClick()
        runUntil { button.isEnabled }
        button.performClick()

        runUntil { host.navController.currentDestination?.id == R.id.mu12_04_service_unregister_fragment }
    }
}
