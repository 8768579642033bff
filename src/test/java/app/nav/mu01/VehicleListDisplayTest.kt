package app.nav.mu01

import androidx.lifecycle.SavedStateHandle
import app.network.ServerEndpoints
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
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
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.createContext("/") { exchange ->
            exchange.requestBody.readBytes()
            val path = exchange.requestURI.path
            val (status, type, body) = when {
                path.endsWith("/opeuserprofiles") -> Triple(404, "application/json", """{"errors":{"code":"W01003"}}""")
                path.endsWith("/opevehicleinfos") -> Triple(200, "application/json",
                    """{"data":[{"vin":"JT0000001","role":1,"memoryId":1}]}""")
                path.endsWith("/getcarmodelinfo") -> Triple(200, "text/xml",
                    "<SPML><RESULT><CODE>000000</CODE></RESULT><ERRMESSAGE></ERRMESSAGE><VEHICLE_INFO>" +
                        "<SALES_MODEL_TYPE>AB10</SALES_MODEL_TYPE><BODY_COLOR_CODE>070</BODY_COLOR_CODE>" +
                        "<VEHICLE_MAKER_CODE>TOYOTA</VEHICLE_MAKER_CODE><VEHICLE_NAME>Sedan</VEHICLE_NAME>" +
                        "<DISPATCH_MODEL_TYPE>AB10-X</DISPATCH_MODEL_TYPE></VEHICLE_INFO></SPML>")
                else -> Triple(404, "application/json", "{}")
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty(ServerEndpoints.PROPERTY)
    }

    private fun load(check: (VehicleListViewModel) -> Unit) {
        System.setProperty(ServerEndpoints.PROPERTY, "http://127.0.0.1:${server.address.port}/")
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
