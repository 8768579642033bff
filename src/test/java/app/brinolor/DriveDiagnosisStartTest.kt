package app.brinolor

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import app.remote.AppScreens
import app.drive.ecoreport.ReportActionCallback
import app.remote.StandInCar
import app.ui.binding.Mu0900FooterTabFragmentBinding
import com.google.android.material.button.MaterialButton
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.MU09_CompleteTorsaRelParam
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_20_TorsaRelEcoReport.EcoReportObserver
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_20_TorsaRelEcoReport.MU09_20_TorsaRelEcoReportFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_21_TorsaRelPastEcoReport.MU09_21_TorsaRelPastEcoReportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * The drive diagnosis from its footer MU09_00 (opened in the app's graph as the car-info page's row opens it) for a
 * car whose diagnosis isn't started: the report load (FUNC422, 403 E040911) opens the start-up MU09_01, whose start
 * button starts it (FUNC425) and opens the footer again, which now stores the newest month's reports and shows them
 * (its display months); its chosen eco tab shows its word and comes back, with the same pages, after back from
 * MU09_21; the safe report's ratings stand one under another. The stop's completion MU09_03 is left by its button,
 * to the top.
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
        // The safe report MU09_10's three ratings stand one under another, apart.
        val safe = StandInCar.awaitValue {
            footer.childFragmentManager.fragments.firstNotNullOfOrNull { page ->
                page.view?.takeIf { it.findViewById<android.view.View>(R.id.drive_diagnosis_previous_month_button) != null }
            }
        }
        val rows = listOf(R.id.drive_diagnosis_star_row_1, R.id.drive_diagnosis_star_row_2, R.id.drive_diagnosis_star_row_3)
            .map { safe.findViewById<android.view.View>(it)!! }
        StandInCar.runUntil { rows.all { it.height > 0 } }
        rows.zipWithNext().forEach { (above, below) -> assertTrue(below.top >= above.bottom) }
        // The chosen eco tab comes back with the same pages after MU09_21 and shows its word (not in its background's colour).
        footer.requireView().findViewById<android.view.View>(R.id.drive_diagnosis_eco_tab)!!.performClick()
        StandInCar.runUntil { DataBindingUtil.getBinding<Mu0900FooterTabFragmentBinding>(footer.requireView())!!.pager.currentItem == 1 }
        val pages = footer.childFragmentManager.fragments.toList()
        host.navController.navigate(R.id.action_mu09_00_footer_tab_fragment_to_mu09_21_drive_diagnosis_past_eco_report_fragment, bundleOf("date" to LocalDate.of(2026, 11, 1)))
        StandInCar.runUntil { footer.view == null }
        host.navController.popBackStack()
        StandInCar.runUntil { footer.isResumed }
        assertEquals(1, DataBindingUtil.getBinding<Mu0900FooterTabFragmentBinding>(footer.requireView())!!.pager.currentItem)
        assertEquals(pages, footer.childFragmentManager.fragments)
        val eco = footer.requireView().findViewById<MaterialButton>(R.id.drive_diagnosis_eco_tab)!!
        assertNotEquals(eco.backgroundTintList!!.getColorForState(eco.drawableState, 0), eco.currentTextColor)
    }

    @Test
    fun theStopsCompletionIsLeftByItsButton() {
        // MU09_03: the completion MU09_02 with the stop's parameter, as the stop opens it.
        AppScreens.signedIn(car.repository)
        val host = AppScreens.navHostAt(R.id.mu09_02_complete_drive_diagnosis_fragment,
            bundleOf("completeParam" to MU09_CompleteTorsaRelParam.StopTorsaRel))
        val completion = host.childFragmentManager.primaryNavigationFragment!!
        val button = completion.requireView().findViewById<TextView>(R.id.drive_diagnosis_complete_button)!!
        assertEquals(completion.getString(R.string.mu09_03_button_text), button.text.toString())
        button.performClick()
        StandInCar.runUntil { host.navController.currentDestination?.id == R.id.md00_top_nav }
        // Reached from the top, the top shown again takes the old one's place: back from it doesn't reopen MU09_03.
        val nav = AppScreens.topGraph()
        nav.navigate(R.id.mu09_02_complete_drive_diagnosis_fragment, bundleOf("completeParam" to MU09_CompleteTorsaRelParam.StopTorsaRel))
        nav.navigate(R.id.mu09_02_complete_drive_diagnosis_fragment_to_top)
        assertNotEquals(R.id.mu09_02_complete_drive_diagnosis_fragment, nav.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun aPastEcoReportThatFailsClearsItsLoading() {
        // The eco report MU09_20's index month for a car whose diagnosis isn't started: the past report (FUNC424) is
        // answered 403 E040911, its dialog is set and the screen's loading is cleared.
        AppScreens.signedIn(car.repository)
        val fragment = MU09_20_TorsaRelEcoReportFragment()
        AppScreens.created(fragment, "MU09_20")
        EcoReportObserver(fragment, 1).onChanged(LocalDate.of(2026, 12, 1))
        StandInCar.runUntil { fragment.ecoReportViewModel.dialogEvent.value != null }
        assertEquals(false, fragment.ecoReportViewModel.loading.value)

        // The same failure from the past eco report MU09_21's index month clears its loading too.
        val past = MU09_21_TorsaRelPastEcoReportFragment()
        AppScreens.created(past, "MU09_21")
        ReportActionCallback(past, 0).onChanged(LocalDate.of(2026, 12, 1))
        StandInCar.runUntil { past.diagnosisViewModel.dialogEvent.value != null }
        assertEquals(false, past.diagnosisViewModel.loading.value)
    }
}
