package app.brinolor

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.SavedStateHandle
import app.drive.ecoreport.NextEcoReportLoader
import app.drive.ecoreport.PastEcoReportViewModel
import app.drive.report.TorsaRelEcoReportData
import app.midaro.TorsaRelSafeReportViewModel
import app.remote.StandInCar
import app.ui.binding.Mu0921DriveDiagnosisPastEcoReportFragmentBinding
import app.ui.binding.TorsaRelStarBindingImpl
import jp.co.melneren.mytoyotaplus.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate

/**
 * The drive diagnosis footer's report load (FUNC422) against the server stand-in for Sedan One: before the
 * diagnosis is started it goes to the start-up screen MU09_01 (403 E040911); once started (FUNC425, as MU09_02's
 * start sends it) the newest month's safe and eco reports, worked out from the car's trips, are stored for the
 * report pages MU09_10 / MU09_20.
 */
@RunWith(RobolectricTestRunner::class)
class DiagnosisReportTest {
    @get:Rule
    val car = StandInCar()

    @Test
    fun theStartedDiagnosisStoresTheNewestMonthsReports() {
        val viewModel = FooterTabViewModel(car.repository, SavedStateHandle())
        runBlocking { viewModel.requestGetDiagnosis(false) }
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.action_mu09_00_footer_tab_fragment_to_mu09_01_drive_diagnosis_start_up_fragment,
            viewModel.navigateEvent.value?.actionId)

        runBlocking { car.repository.setOptTorsaRel("0", 1) }
        runBlocking { viewModel.requestGetDiagnosis(true) }
        StandInCar.runUntil { car.repository.getTorsaRelSafeReportCache() != null && car.repository.getTorsaRelEcoReportCache() != null }

        val safe = car.repository.getTorsaRelSafeReportCache()!!
        assertEquals("202612", safe.targetMonth)
        assertNotNull(safe.score)
        // The month still running is as new as its latest trip (its arrival, 12 December), not its month's end.
        assertEquals("2026-12-12T11:40:00.000+0900", safe.updateDatetime)
        assertEquals("202612", car.repository.getTorsaRelEcoReportCache()!!.targetMonth)
    }

    /** The past eco report's next month (MU09_21) with no later report stored: the search ends, as no report lies ahead. */
    @Test
    fun nextMonthWithNoLaterReportEnds() {
        val viewModel = PastEcoReportViewModel(car.repository, SavedStateHandle())
        val search = Thread { NextEcoReportLoader(LocalDate.of(2026, 1, 1), viewModel, null, null).invokeSuspend(Unit) }
        search.isDaemon = true
        search.start()
        search.join(20000)
        assertFalse(search.isAlive)
    }

    @Test
    fun theSafeReportWithNoStoredContractHasNoMonthToShow() {
        // Before the car's contract (FUNC094) is stored, the safe report page (MU09_10) works out no start month, and
        // so opens the no-diagnosis screen.
        val viewModel = TorsaRelSafeReportViewModel(car.repository, SavedStateHandle())
        assertNull(car.repository.getContractInfoWithServicePlanId())
        assertNull(viewModel.resolveStartMonth(LocalDate.now()))
    }

    @Test
    fun theEcoReportIndexOfACarWithoutAStoredContractGoesBackByTheHistoryMonths() {
        // Sedan One's contract is not stored (no car auth was asked), so its start is unknown.
        val ecoReport = app.selbevik.EcoReportViewModel(car.repository, SavedStateHandle())
        val month = java.time.LocalDate.of(2026, 12, 1)
        assertEquals(month.minusMonths(12), ecoReport.resolveIndexMonth(month))
    }

    /** A past eco report (MU09_21) whose only advice is the accelerator's shows its advice block. */
    @Test
    fun aPastEcoReportWithOnlyTheAcceleratorAdviceShowsItsAdvice() {
        val viewModel = PastEcoReportViewModel(car.repository, SavedStateHandle())
        viewModel.torsaRelItem.value = TorsaRelEcoReportData(null, "202611", "2026/11/01", "2026/11/30", 73, 3,
            "Press the accelerator gently", null, null, null, null, null, null)
        val binding = Mu0921DriveDiagnosisPastEcoReportFragmentBinding.inflate(
            LayoutInflater.from(RuntimeEnvironment.getApplication())) as TorsaRelStarBindingImpl
        binding.setDriveState(viewModel)
        binding.executePendingBindings()

        assertEquals("Press the accelerator gently", binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.pointLayout.visibility)
    }
}
