package app.seltador

import app.remote.ScriptedServer
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cache3.BriviMexCache
import app.cache3.BriviMexOperationCache
import app.cache3.BriviMexReservationCache
import app.cache3.BriviMexStatusCache
import com.jakewharton.threetenabp.AndroidThreeTen
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.util.MessageId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The air conditioner start (MU75_10) against a server on this machine, run as the screen runs it after the
 * re-authentication: a start the car refuses (the polled FUNC001 result a DCM error) shows the app's start-error
 * message and tells the screen the start failed. (The successful start runs from the screen in
 * StartConfirmationScreenTest.)
 */
@RunWith(RobolectricTestRunner::class)
class AirConditionerStartTest {
    private val server = ScriptedServer()
    private val replies = server.replies
    private val seen = server.seen

    @After
    fun tearDown() {
        server.stop()
    }

    private fun viewModel(): AirConditionerViewModel {
        // The request times are zoned times: their rules come from the app's assets, as the app sets them up.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        val repository = StandInCar.localRepository().also { it.selectCar("T-CONNECT", "R1", "1") }
        // The app config's air conditioner polling (stored at the splash): three polls, 10 ms apart.
        repository.database.getEntryCacheAccess().insert(BriviMexCache(0, BriviMexOperationCache(3, 10),
            BriviMexStatusCache(0), BriviMexReservationCache(0)))
        return AirConditionerViewModel(repository, SavedStateHandle()).also { it.eConnectType.value = TYPE.EConnect }
    }

    // The setting MU75_03 hands back with the temperature chosen there.
    private fun setting() = AirConditionerSetting().apply {
        optionEnabled = true
        temperature = 24F
    }

    @Test
    fun aRefusedStartShowsTheStartErrorMessage() {
        val viewModel = viewModel()
        replies.add("""{"ReturnCode":"000000","AppRequestNo":"42","Message":""}""")
        replies.add("""{"ReturnCode":"000000","RemoteControlResult":{"Status":0,"Result":1,"ErrorCode":3}}""")
        val results = mutableListOf<Boolean>()
        viewModel.navigationEvent.observeForever { results.add(it) }
        viewModel.viewModelScope.launch(Dispatchers.IO,
            block = StartEConnectCoroutine(viewModel, setting(), AirConditionerEnable(), null))
        runUntil { results.isNotEmpty() && viewModel.loading.value == false }

        assertEquals(listOf(false), results)
        val dialog = viewModel.dialogEvent.value!!
        assertEquals("DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY", dialog.id)
        assertEquals(MessageId.E20058.message, dialog.message)
    }
}
