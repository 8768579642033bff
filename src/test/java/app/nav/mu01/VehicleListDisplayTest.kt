package app.nav.mu01

import androidx.lifecycle.SavedStateHandle
import app.remote.ScriptedServer
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import x4.displayInit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The vehicle list (MU01_10) loads as its screen starts it (displayInit on the main thread) from a server on this
 * machine: a profile the server doesn't know (BG001 answered 404 W01003) ends in the app's own "no profile" dialog.
 * (The list shown for a known profile: AccountScreensShowTest.)
 */
@RunWith(RobolectricTestRunner::class)
class VehicleListDisplayTest {
    private val server = ScriptedServer(answer = { exchange ->
        val path = exchange.requestURI.path
        when {
            path.endsWith("/opeuserprofiles") -> ScriptedServer.Reply("""{"errors":{"code":"W01003"}}""", 404)
            path.endsWith("/opevehicleinfos") -> ScriptedServer.Reply("""{"data":[{"vin":"JT0000001","role":1,"memoryId":1}]}""")
            path.endsWith("/getcarmodelinfo") -> ScriptedServer.Reply(
                "<SPML><RESULT><CODE>000000</CODE></RESULT><ERRMESSAGE></ERRMESSAGE><VEHICLE_INFO>" +
                    "<SALES_MODEL_TYPE>AB10</SALES_MODEL_TYPE><BODY_COLOR_CODE>070</BODY_COLOR_CODE>" +
                    "<VEHICLE_MAKER_CODE>TOYOTA</VEHICLE_MAKER_CODE><VEHICLE_NAME>Sedan</VEHICLE_NAME>" +
                    "<DISPATCH_MODEL_TYPE>AB10-X</DISPATCH_MODEL_TYPE></VEHICLE_INFO></SPML>", type = "text/xml")
            else -> ScriptedServer.Reply("{}", 404)
        }
    })

    @After
    fun tearDown() {
        server.stop()
    }

    private fun load(check: (VehicleListViewModel) -> Unit) {
        val context = RuntimeEnvironment.getApplication()
        val repository = StandInCar.localRepository()
        val viewModel = VehicleListViewModel(repository, SavedStateHandle())
        viewModel.dialogHandler = VehicleListAdapter(context)
        // As the screen's onViewCreated does: on the main thread, whose queue runs until the load is done.
        val job = MainScope().launch(Dispatchers.Main) { viewModel.displayInit() }
        runUntil { job.isCompleted }
        check(viewModel)
    }

    @Test
    fun anUnknownProfileShowsTheAppsNoProfileDialog() {
        load { viewModel ->
            assertEquals("DIALOG_ID_ERROR_USER_PROFILE_IS_NOT_EXIST", viewModel.dialogEvent.value!!.id)
        }
    }
}
