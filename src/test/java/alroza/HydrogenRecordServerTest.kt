/*
 * Registers one hydrogen filling record through AlroZaViewModel.fetchHydrogenInfo against the
 * StandInCar.Server rule's server, then reloads with getHydrogenInfo and checks that the server's
 * answer, the display list and the month list each hold that record. The steps run in a fixed
 * order: sign in, select the car, send, reload, then drain the main looper so the values posted to
 * the LiveData are there before the asserts read them.
 */
package alroza

import androidx.lifecycle.SavedStateHandle
import app.remote.AppScreens
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RegistData
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RequestDate
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RequestGetHydrogenInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * A hydrogen filling record sent to the server stand-in (FUNC454, as the filling-record screen sends it through the
 * hydrogen view model's fetch) comes back in the answer, is stored, and shows in the footer's list and in its month.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class HydrogenRecordServerTest {
    @get:Rule
    val standIn = StandInCar.Server()
    /**
     * A getter rather than a stored value, so it reads standIn.server each time the test uses it,
     * not once when the class is built.
     */
    private val server get() = standIn.server

    @Test
    fun aRecordSentShowsInTheListAndItsMonth() {
        val repository = AppScreens.startApp()
        StandInCar.signIn(repository, server)
        // Selects the car under the same two ids that fetchHydrogenInfo sends below.
        repository.selectCar("T-CONNECT", "rel-0001", "1")
        val viewModel = AlroZaViewModel(repository, SavedStateHandle())
        // A REGIST of 4.5 filled, 7200 paid and odometer 12000, dated 2024-3-10 at 1:30.
        val record = FUNC454_RequestGetHydrogenInfo("", FUNC454_RequestGetHydrogenInfo.Operation.REGIST, null,
            FUNC454_RegistData(FUNC454_RequestDate("2024", "3", "10", "1", "30"), "4.5", "7200", "12000", null))
        var done = false

        val answer = runBlocking {
            // The dialog id is passed through for the error case; the last lambda receives the
            // completion flag, stored in done for the assert below.
            viewModel.fetchHydrogenInfo("T-CONNECT", "rel-0001", "APIPROCCESS_INSERT_HYDROGEN_RECORD_DIALOG_ID_ERROR", record) { done = it }
        }
        // join waits for the reload job, so the lists are filled from the server's stored record.
        runBlocking { viewModel.getHydrogenInfo().join() }
        // LiveData values set from the background are posted to the main looper; idling it
        // delivers them before the asserts.
        ShadowLooper.idleMainLooper()

        assertEquals(true, done)
        assertEquals(listOf("1"), answer!!.apiResponse!!.spml!!.fuelInfoList!!.map { it.seqNo })
        assertEquals(listOf("1"), viewModel.displayList.value!!.map { it.seqNo })
        // The month key joins the year and the two-digit month: "2024" and "3" give "202403".
        assertEquals(listOf("202403"), viewModel.displayMonthList.value!!.map { it.month })
    }
}
