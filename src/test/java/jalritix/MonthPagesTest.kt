package jalritix

import androidx.lifecycle.SavedStateHandle
import app.dallaren.MonthlyListViewModel
import app.jalritix.monthly.MonthlyCalendarViewModel
import java.time.LocalDate
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC402_RequestGetJalriTixMonth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The car log's month pages against the server stand-in: once the stand-in account's month (FUNC402, December
 * 2026) is fetched, the month list (MU08_10) loads the month's days as its footer month observer does, and the
 * calendar (MU08_20) builds its month with the days that have trips.
 */
@RunWith(RobolectricTestRunner::class)
class MonthPagesTest : SignedInCarLog() {
    private val start = LocalDate.of(2026, 12, 1)
    private val end = LocalDate.of(2026, 12, 31)

    @Before
    fun fetchTheMonth() {
        val car = repository.getCurrentSelectedCar()!!
        runBlocking {
            repository.fetchJalriTixMonth(car.serviceName, car.relationId,
                FUNC402_RequestGetJalriTixMonth("0", start, end))
        }
    }

    @Test
    fun theMonthListShowsTheMonthsDays() {
        val viewModel = MonthlyListViewModel(repository, SavedStateHandle())
        viewModel.summaryCount.observeForever { }
        runBlocking { viewModel.loadDayCache(start, end).join() }
        app.remote.StandInCar.runUntil { viewModel.displayDailyList.value != null }
        assertEquals(listOf(LocalDate.of(2026, 12, 3), LocalDate.of(2026, 12, 12)),
            viewModel.displayDailyList.value!!.map { it.date }.sorted())
        assertEquals(2, viewModel.summaryCount.value)
    }

    @Test
    fun theCalendarMarksTheDaysWithTrips() {
        val viewModel = MonthlyCalendarViewModel(repository, SavedStateHandle())
        viewModel.itemCount.observeForever { }
        runBlocking { viewModel.createMonthlyData(start, end).join() }
        ShadowLooper.idleMainLooper()
        assertEquals(2, viewModel.itemCount.value)
    }
}
