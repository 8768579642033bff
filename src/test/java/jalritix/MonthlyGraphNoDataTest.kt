package jalritix

import androidx.lifecycle.SavedStateHandle
import app.lorrolin.LorroLinViewModel
import java.time.LocalDate
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC402_RequestGetJalriTixMonth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The monthly graph MU08_30's "no data" rule, its view model loaded as its month observer loads it: a month with no
 * logged day shows the "no data" image and no total; the stand-in account's December 2026 shows its two days.
 */
@RunWith(RobolectricTestRunner::class)
class MonthlyGraphNoDataTest : SignedInCarLog() {

    private fun load(start: LocalDate): LorroLinViewModel {
        val car = repository.getCurrentSelectedCar()!!
        val end = start.withDayOfMonth(start.lengthOfMonth())
        runBlocking { repository.fetchJalriTixMonth(car.serviceName, car.relationId, FUNC402_RequestGetJalriTixMonth("0", start, end)) }
        val viewModel = LorroLinViewModel(repository, SavedStateHandle())
        viewModel.noDataVisible.observeForever { }
        viewModel.totalMonthly.observeForever { }
        viewModel.loadMonthlyTotalData(start, end)
        viewModel.loadLorroLinData(start, end)
        ShadowLooper.idleMainLooper()
        return viewModel
    }

    @Test
    fun aMonthWithoutDaysShowsNoData() {
        val viewModel = load(LocalDate.of(2026, 10, 1))
        assertEquals(true, viewModel.noDataVisible.value)
        assertEquals(0, viewModel.totalMonthly.value)
    }

    @Test
    fun aLoggedMonthShowsItsDays() {
        val viewModel = load(LocalDate.of(2026, 12, 1))
        assertEquals(false, viewModel.noDataVisible.value)
        assertEquals(2, viewModel.totalMonthly.value)
    }
}
