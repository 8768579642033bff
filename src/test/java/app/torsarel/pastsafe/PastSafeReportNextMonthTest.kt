/*
 * Runs PastSafeReportNextCoroutine against a local repository whose cached reports belong to car
 * T-CONNECT/R1. Each case selects the car, inserts cached months and builds the view model with a
 * host fragment. It then launches the step in the view model's scope, starting from 2024-04-01.
 * The unchecked cast turns the step into the block type launch expects. The first case runs on
 * Main and drains the looper; the second runs on IO and polls the job until it completes.
 */
package app.torsarel.pastsafe

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data.PastSafeReportCache
import app.remote.AppScreens
import app.remote.StandInCar
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The past safe report's (MU09_11) next-month step: from a month with no stored report it moves on to the next
 * stored one and shows it; Next is then disabled (no newer report is stored), Previous stays enabled.
 */
@RunWith(RobolectricTestRunner::class)
class PastSafeReportNextMonthTest {
    /**
     * Closes the host screens that hostFragment opened, so the next case starts without them.
     */
    @After
    fun tearDown() = AppScreens.close()

    @Test
    fun showsTheNextStoredReport() {
        val repository = StandInCar.localRepository()
        // The car keys match the cache rows, so the step finds them.
        repository.selectCar("T-CONNECT", "R1", "1")
        // The March and May rows are keyed "202403" and "202405". From April, the next month
        // 2024-05 has a stored row, and no row is newer.
        repository.carDatabase.driveScoreDao().insertAll(
            PastSafeReportCache("T-CONNECT", "R1", "2024-04-02T10:20:30.123+0900", "202403", "20240301", "20240331",
                80, 3, "accel March", 4, "brake March", 5, "speed March", null),
            PastSafeReportCache("T-CONNECT", "R1", "2024-06-02T10:20:30.123+0900", "202405", "20240501", "20240531",
                70, 2, "accel May", 3, "brake May", 4, null, null)
        )
        val fragment = AppScreens.hostFragment()
        val viewModel = TorsaRelPastSafeReportViewModel(repository, SavedStateHandle())

        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(Dispatchers.Main,
            block = PastSafeReportNextCoroutine(LocalDate.of(2024, 4, 1), viewModel, fragment, null) as suspend CoroutineScope.() -> Unit)
        // Main-dispatched work waits on Robolectric's paused looper, and idling runs the step to
        // its end.
        shadowOf(Looper.getMainLooper()).idle()

        val item = viewModel.torsaRelItem.value!!
        assertEquals(70, item.score)
        assertEquals("brake May", item.brakeComment)
        // The May row was inserted with a null speed comment.
        assertNull(item.speedComment)
        assertNull(item.productName)
        assertEquals(LocalDate.of(2024, 5, 1), viewModel.currentMonth)
        // No row after "202405" disables Next, while the stored March row keeps Previous enabled.
        assertEquals(false, viewModel.enableNextMonth.value)
        assertEquals(true, viewModel.enablePrevMonth.value)
    }

    @Test
    fun withNoLaterStoredReportTheStepEndsShowingNothing() {
        val repository = StandInCar.localRepository()
        repository.selectCar("T-CONNECT", "R1", "1")
        // Only March is stored, so nothing lies after April.
        repository.carDatabase.driveScoreDao().insertAll(
            PastSafeReportCache("T-CONNECT", "R1", "2024-04-02T10:20:30.123+0900", "202403", "20240301", "20240331",
                80, 3, "accel March", 4, "brake March", 5, "speed March", null)
        )
        val fragment = AppScreens.hostFragment()
        val viewModel = TorsaRelPastSafeReportViewModel(repository, SavedStateHandle())

        // On a worker, so that a step which never ends fails the case instead of holding it.
        @Suppress("UNCHECKED_CAST")
        val step = viewModel.viewModelScope.launch(Dispatchers.IO,
            block = PastSafeReportNextCoroutine(LocalDate.of(2024, 4, 1), viewModel, fragment, null) as suspend CoroutineScope.() -> Unit)
        StandInCar.runUntil { step.isCompleted }

        assertTrue(step.isCompleted)
        // With no later report found, nothing is shown.
        assertNull(viewModel.torsaRelItem.value)
    }
}
