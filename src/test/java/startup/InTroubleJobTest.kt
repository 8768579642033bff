package startup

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
 * In trouble MU33_01 for the stand-in's G-LINK_LITE car (its owner): the rows are the stored trouble list's (the
 * config site's trouble file the splash stored) for the car's user type, and a row with an in-app page opens it in
 * the app's web view (FUNC028).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class InTroubleJobTest {
    @get:Rule
    val standIn = StandInCar.Server()

    @Test
    fun aTroubleRowOpensItsPageInTheApp() {
        val repository = AppScreens.startApp()
        StandInCar.signIn(repository, standIn.server)
        repository.selectCar("G-LINK_LITE", "rel-0002", "1")
        AppScreens.brandResources()
        val host = AppScreens.navHostAt(R.id.mu33_01_trouble_fragment, null)
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        val row = AppScreens.shownRow(screen.requireView(), "A warning light is on")
        row.performClick()

        runUntil { host.navController.currentDestination?.id == R.id.func028_web_view_fragment }
    }
}
