/*
 * Drives AirConditionerReservationViewModel the way the reservation screens do, against a
 * ScriptedServer that answers from a queue and records each request in seen. Each test selects a
 * car on a local repository, queues the replies in the order the requests will go out, starts the
 * work on the view model's scope, then waits with runUntil until the observed LiveData are set
 * before asserting on them and on the recorded requests.
 */
package app.aircon

import app.remote.ScriptedServer
import app.remote.StandInCar.Companion.runUntil
import airconditioner.reserve.onDeleteSend
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The air conditioner reservations (MU75_06 list, MU75_08 setting) against a server on this machine, driven as the
 * screens drive the reservation view model: a new reservation goes out as FUNC174 and the screen is told it was
 * saved; deleting a row sends FUNC170 for its number and the list is asked for again and shows the answer; a refused
 * reservation shows the screen's error dialog.
 */
@RunWith(RobolectricTestRunner::class)
class AirConditionerReservationTest {
    /**
     * Replies are bodies answered in queue order; seen keeps each request as a line starting with
     * its method and path.
     */
    private val server = ScriptedServer()
    private val replies = server.replies
    private val seen = server.seen

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Each test gets its own repository with the car "R1" selected.
     */
    private fun repository(): DataRepository {
        return StandInCar.localRepository().also { it.selectCar("T-CONNECT", "R1", "1") }
    }

    /**
     * Temperature 22 and front defogger on, sent as SettingTemperature 22.0 and FrontDefogger 1.
     */
    private fun newReservation() = AirConditionerSetting().apply {
        temperature = 22F
        frontDefogger = true
    }

    @Test
    fun addsAReservationAndTellsTheScreenItWasSaved() {
        val viewModel = AirConditionerReservationViewModel(repository(), SavedStateHandle())
        // The add path reads vehicleType; the delete test below sets remoteType instead.
        viewModel.vehicleType.value = TYPE.EConnect
        // ReturnCode "000000" is the accepted answer, giving isSaved true.
        replies.add("""{"ReturnCode":"000000","ReservationNo":"7","Message":null}""")
        val enable = AirConditionerEnable(enableFrontDefoggerStatus = true)
        // As ReserveDialogObserver starts it after the re-authentication succeeded.
        val job: Job = viewModel.viewModelScope.launch(Dispatchers.IO, block = SendReserveSettingCoroutine(viewModel, newReservation(), enable, null))
        // Waits for both, since the job ending and the posted isSaved value can arrive at
        // different times.
        runUntil { job.isCompleted && viewModel.isSaved.value != null }

        assertEquals(true, viewModel.isSaved.value)
        // first with a prefix, as the send may not be the only request recorded.
        val sent = seen.first { it.startsWith("POST /spui/econnect/opeeconacreservation") }
        assertTrue(sent, sent.contains("\"SettingType\":0") && sent.contains("\"SettingTemperature\":22.0") &&
            sent.contains("\"FrontDefogger\":1"))
    }

    @Test
    fun deletesARowAndShowsTheListTheServerAnswers() {
        val viewModel = AirConditionerReservationViewModel(repository(), SavedStateHandle())
        viewModel.remoteType.value = TYPE.EConnect
        // Queued in request order: the first answers the DELETE, the second the GET of the list.
        replies.add("""{"ReturnCode":"000000","ReservationNo":"5","Message":null}""")
        // One row, number 3, dated 2030-01-02 at 7:30, 21.0 degrees, ActiveStatus 1.
        replies.add("""{"ReturnCode":"000000","AirConditioningReservation":[{"ReservationNo":3,"ActiveStatus":1,
            "Onetime":{"Date":"2030-01-02","Hours":7,"Minutes":30,"AirConditioning":{"Temperature":
            {"SettingType":0,"TemperatureUnit":1,"SettingTemperature":21.0}}}}]}""")
        // As the list screen's "delete" dialog answer starts it.
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.onDeleteSend(5) }
        // loading false marks the reload finished; settingList alone could be set before it ends.
        runUntil { viewModel.settingList.value != null && viewModel.loading.value == false }

        // remove takes requests in order: the DELETE for number 5 from onDeleteSend(5), then the
        // list GET.
        assertTrue(seen.remove().startsWith("DELETE /spui/econnect/opeeconacreservation?reservation-no=5"))
        assertTrue(seen.remove().startsWith("GET /spui/econnect/opeeconacreservation"))
        val row = viewModel.settingList.value!!.single()
        assertEquals(3, row.id)
        // The Date string is split into its parts: "2030-01-02" gives 2030, 1, 2, with Hours 7 and
        // Minutes 30.
        assertEquals(listOf(2030, 1, 2, 7, 30), listOf(row.year, row.month, row.day, row.hour, row.minute))
        assertEquals(21F, row.temperature)
        // ActiveStatus 1 shows as enabled.
        assertTrue(row.enabled)
    }

    @Test
    fun aRefusedReservationShowsTheErrorDialog() {
        val viewModel = AirConditionerReservationViewModel(repository(), SavedStateHandle())
        viewModel.vehicleType.value = TYPE.EConnect
        // ReturnCode "299024" is refused, so isSaved turns false and the error dialog carries a
        // message.
        replies.add("""{"ReturnCode":"299024","Message":"refused"}""")
        val job = viewModel.viewModelScope.launch(Dispatchers.IO,
            block = SendReserveSettingCoroutine(viewModel, newReservation(), AirConditionerEnable(), null))
        runUntil { job.isCompleted && viewModel.isSaved.value != null }

        assertEquals(false, viewModel.isSaved.value)
        assertTrue(viewModel.dialogEvent.value!!.message.isNotEmpty())
    }
}
