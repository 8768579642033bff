package jalritix

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import app.jalritix.top.JalriTixTopViewModel
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The car log top MU08_01 against the server stand-in, its view model driven as its fragment drives it on the
 * first start (displayInit with the request): the latest trip of the stand-in account's log (FUNC403) is stored
 * and shown with its period; while the log is not in use the request answers 403 E040910 and the top shows the
 * app's "car log unavailable" dialog. The top counts the days since the car's contract start (FUNC094's, the
 * stand-in's 2024-04-01 in Tokyo), that day being day 1.
 */
@RunWith(RobolectricTestRunner::class)
class JalriTixTopTest : SignedInCarLog() {

    private fun firstStart(): JalriTixTopViewModel {
        val viewModel = JalriTixTopViewModel(repository, SavedStateHandle())
        viewModel.drivePeriod.observeForever { }
        runBlocking { viewModel.displayInit(true, Fragment()).join() }
        ShadowLooper.idleMainLooper()
        return viewModel
    }

    @Test
    fun theFirstStartShowsTheLatestTrip() {
        val viewModel = firstStart()
        assertEquals("trip-0003", viewModel.tripData.value?.tripId)
        assertEquals("2026-12-12T10:15:00+09:00", viewModel.drivePeriod.value?.startDateTime)
        assertEquals(false, viewModel.isLoading.value)
        assertNull(viewModel.dialogEvent.value)
    }

    @Test
    fun theTopCountsTheDaysSinceTheContractStart() {
        runBlocking { repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "T-CONNECT", "rel-0001") }
        val viewModel = JalriTixTopViewModel(repository, SavedStateHandle())
        viewModel.loadElapsedDays(Fragment())
        ShadowLooper.idleMainLooper()
        val days = ChronoUnit.DAYS.between(LocalDate.of(2024, 4, 1), LocalDate.now()) + 1
        assertEquals(String.format("%,d", days), viewModel.elapsedDays.value)
    }

    @Test
    fun aLogNotInUseShowsTheUnavailableDialog() {
        runBlocking { repository.setOptJalriTix("0", 0) }
        val viewModel = firstStart()
        assertEquals("DIALOG_ID_ERROR_MY_CAR_LOG_UNAVAILABLE", viewModel.dialogEvent.value?.id)
        assertNull(viewModel.tripData.value)
    }
}
