/*
 * Each test queues a reply body on a ScriptedServer, opens MU76_01_BatteryViewModel on a freshly
 * selected car with a stored charge-info spec row, and drives its initialize() by turning the main
 * looper until the job finishes. The test then reads the model's LiveData fields and the requests
 * the server recorded. The last test uses a StandInCar instead of the queued replies.
 */
package app.battery

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data.EconOperableSpecs
import app.remote.ScriptedServer
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The battery screen (MU76_01) opened as its fragment opens it (initialize on the main thread): it asks a server on
 * this machine for the car's vehicle information (FUNC001, BF003) and shows the charge level and, for a car with the
 * charging timer, the timer charge's next start; a refused answer shows the screen's error dialog. Against the server
 * stand-in it shows when the car's data was taken.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryScreenTest {
    /**
     * The lambda turns each exchange into "METHOD path", and that string is what lands in seen;
     * the first test compares against it.
     */
    private val server = ScriptedServer({ exchange, _ -> "${exchange.requestMethod} ${exchange.requestURI.path}" })
    private val replies = server.replies
    private val seen = server.seen

    /**
     * Every test stops the server here, including the StandInCar test that never uses it.
     */
    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * The spec row is inserted for the same car and relation id that selectCar chose, so the
     * model's reads for the selected car find it.
     */
    private fun openScreen(): MU76_01_BatteryViewModel {
        val context = RuntimeEnvironment.getApplication()
        val repository = StandInCar.localRepository()
        repository.selectCar("T-CONNECT", "R1", "1")
        repository.carDatabase.chargeInfoQueryDao().insertAll(EconOperableSpecs("T-CONNECT", "R1", true, true, false, true, null))
        return MU76_01_BatteryViewModel(repository, SavedStateHandle()).also { it.context = context }
    }

    /**
     * The loop idles the main looper every 10 ms until initialize() completes or 20 s pass. The
     * extra 200 ms sleep and idle let work posted to the main thread after the job ends reach the
     * LiveData before the asserts. A timeout ends in the failed assertTrue rather than a hang.
     */
    private fun show(viewModel: MU76_01_BatteryViewModel) {
        // As MU76_01_BatteryFragment.onViewCreated starts it.
        val job = viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.initialize() }
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            looper.idle()
            Thread.sleep(10)
        }
        Thread.sleep(200)
        looper.idle()
        assertTrue(job.isCompleted)
    }

    @Test
    fun showsTheChargeLevelAndTheTimerCharge() {
        val viewModel = openScreen()
        // ChargeRemainingAmount 80 in this reply is what the model turns into "80%".
        replies.add("""{"ReturnCode":"000000","VehicleInfo":{"AcquisitionDatetime":"2030-01-02T03:04:05Z",
            "ChargeInfo":{"PlugStatus":12,"ChargeRemainingAmount":80,"ChargeType":1,"ChargeWeek":1,
            "ChargeStartTime":"01:30","ChargeEndTime":"06:00"}}}""")
        show(viewModel)

        // Takes the first recorded request, so it also checks that the screen's first call went to
        // this path.
        assertEquals("GET /spui/econnect/geteconvehiclestatus", seen.remove())
        assertEquals("80%", viewModel.chargeRemainingAmount.value)
        assertEquals(true, viewModel.bindBtnTimerReservationVisible.value)
        val next = viewModel.nextReservationInfo.value
        // The next start must be non-empty and differ from the fixed
        // mu76_01_text_NextChargeMessage_08 text, so a computed time, not that message, is shown.
        assertTrue("next charge: $next", !next.isNullOrEmpty() && next != viewModel.context!!.getString(
            jp.co.melneren.mytoyotaplus.R.string.mu76_01_text_NextChargeMessage_08))
    }

    @Test
    fun aRefusedAnswerShowsTheErrorDialog() {
        val viewModel = openScreen()
        // Only a ReturnCode other than the success reply's "000000" is sent, with no VehicleInfo.
        replies.add("""{"ReturnCode":"299024"}""")
        show(viewModel)

        assertTrue(viewModel.dialogEvent.value!!.message.isNotEmpty())
    }

    @Test
    fun showsWhenTheStandInsCarDataWasTaken() {
        val car = StandInCar()
        try {
            val viewModel = MU76_01_BatteryViewModel(car.repository, SavedStateHandle())
            viewModel.context = RuntimeEnvironment.getApplication()
            show(viewModel)

            val time = viewModel.acquisitionDatetime.value!!
            // The check compares only the mu76_01_text_time text formatted with an empty argument
            // as a prefix. It holds whatever time the car's data carries, provided the time sits
            // at the end of that text.
            assertTrue(time, time.startsWith(viewModel.context!!.getString(R.string.mu76_01_text_time, "")))
        } finally {
            car.stop()
        }
    }
}
