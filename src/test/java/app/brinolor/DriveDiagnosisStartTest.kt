package app.brinolor

import android.os.Looper
import androidx.fragment.app.Fragment
import app.remote.AppScreens
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The drive diagnosis from its footer MU09_00 (opened in the app's graph as the car-info page's row opens it) for a
 * car whose diagnosis isn't started: the report load (FUNC422, 403 E040911) opens the start-up MU09_01, whose start
 * button starts it (FUNC425) and opens the footer again, which now stores the newest month's reports and shows them
 * (its display months).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class DriveDiagnosisStartTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun theStartUpStartsTheDiagnosisAndTheFooterShowsItsReports() {
        AppScreens.signedIn(car.repository)
        val host = AppScreens.navHostAt(R.id.mu09_00_footer_tab_fragment, null)
        StandInCar.runUntil { host.navController.currentDestination?.id == R.id.mu09_01_drive_diagnosis_start_up_fragment }

        val startUp: Fragment = host.childFragmentManager.primaryNavigationFragment!!
        shadowOf(Looper.getMainLooper()).idle()
        startUp.requireView().findViewById<android.view.View>(R.id.drive_diagnosis_start_button)!!.performClick()

        StandInCar.runUntil { host.navController.currentDestination?.id == R.id.mu09_00_footer_tab_fragment }
        val footer = host.childFragmentManager.primaryNavigationFragment!!
        val model by footer.sharedViewModel<FooterTabViewModel>()
        val months = StandInCar.awaitValue { model.displayMonth.value }
        assertEquals("202612" to "202612", months)
    }
}
