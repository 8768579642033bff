/*
 * Fills the local car database with hydrogen records and month rows for relation ids R1 and R2,
 * selects R1, runs getHydrogenInfo to completion and checks that the display lists hold only R1's
 * rows, in order.
 */
package alroza

import androidx.lifecycle.SavedStateHandle
import app.data.HydrogenInfo
import app.data.HydrogenInfoMonthCache
import app.remote.StandInCar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The MU16_00 footer's getHydrogenInfo job: the selected car's stored hydrogen records (DATA590) and monthly
 * figures (DATA593) become the list and graph pages' display lists; another car's rows stay out.
 */
@RunWith(RobolectricTestRunner::class)
class AlroZaFooterJobTest {

    private fun record(relationId: String, seqNo: String, day: Int) = HydrogenInfo(
        "T-CONNECT", relationId, 2024, 1, day, 10, 0, seqNo, 2.5f, 3000, 1000 + day, null,
        null, 1200f, 2.5f, 1200f, 1200f, null, null
    )

    @Test
    fun readsTheSelectedCarsRecordsAndMonths() {
        val repository = StandInCar.localRepository()
        val carDatabase = repository.carDatabase
        // R1's records go in with seqNo 2 before 1, so the expected order 1, 2 must come from the
        // job and not from insertion; R2's seqNo 9 must not appear.
        carDatabase.anniversaryDao().insertAll(listOf(record("R1", "2", 20), record("R1", "1", 5), record("R2", "9", 7)))
        // R1's months are inserted 202402 first, and one of them has null figures; R2 shares
        // 202401, which shows the rows are filtered by relation id.
        carDatabase.listCacheDao().insertAll(listOf(
            HydrogenInfoMonthCache("T-CONNECT", "R1", "202402", 12.5f, 100f),
            HydrogenInfoMonthCache("T-CONNECT", "R1", "202401", null, null),
            HydrogenInfoMonthCache("T-CONNECT", "R2", "202401", 1f, 1f)
        ))
        repository.selectCar("T-CONNECT", "R1", "1")
        val viewModel = AlroZaViewModel(repository, SavedStateHandle())

        // join waits for the job's coroutine, and idling the main looper then runs any main-thread
        // work it queued before the values are read.
        runBlocking { viewModel.getHydrogenInfo().join() }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("1", "2"), viewModel.displayList.value!!.map { it.seqNo })
        val months = viewModel.displayMonthList.value!!
        assertEquals(listOf("202401", "202402"), months.map { it.month })
        assertEquals(12.5f, months[1].monthAverageFuelMileage)
        assertEquals(100f, months[1].monthAverageFuelConsumption)
    }
}
