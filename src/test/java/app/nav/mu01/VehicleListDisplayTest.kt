package app.nav.mu01

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import api.oneid.OneIdApiClient
import api.oneid.OneIdClient
import api.result.SylevoApiClient
import app.api.ConfigSiteClient
import app.api.HttpClientHolder
import app.network.ApiServiceFactory
import app.network.ServerEndpoints
import app.prefs2.EncryptedPrefsStore
import app.veldevex.SpuiHttpClient
import app.veldevex.SpuiRemoteApi
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.sun.net.httpserver.HttpServer
import config.DispatcherConfig
import config.ParserConfig
import crypt.AesCrypter
import java.net.InetSocketAddress
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import x4.displayInit
import license.response.LicenseApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The vehicle list (MU01_10) loads as its screen starts it (displayInit on the main thread): the user's profile
 * (BG001), the vehicles of the profile (BG004) and their car models (FUNC345) from a server on this machine; it
 * shows the profile name and one card per vehicle. A profile the server doesn't know (404 W01003) ends in the
 * app's own "no profile" dialog.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleListDisplayTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var profileStatus = 200

    init {
        server.createContext("/") { exchange ->
            exchange.requestBody.readBytes()
            val path = exchange.requestURI.path
            val (status, type, body) = when {
                path.endsWith("/opeuserprofiles") && profileStatus == 200 -> Triple(200, "application/json",
                    """{"data":{"vehicleUserProfile":{"userId":"U1","vin":"JT0000001","revisionId":"1",
                        "userInfo":{"profileName":"Taro","profileImageUrl":null}}}}""")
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
        host.AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setApiKey("local-host").setProjectId("local-host").build())
        }
        val parser = ParserConfig()
        val dispatcher = DispatcherConfig()
        val prefs = EncryptedPrefsStore(context)
        val userDb = Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java).allowMainThreadQueries().build()
        val carDb = Room.inMemoryDatabaseBuilder(context, CarDatabase::class.java).allowMainThreadQueries().build()
        val appDb = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val repository = DataRepository(
            prefs, appDb, userDb, carDb,
            SylevoApiClient(api.result.ApiClient(dispatcher), parser),
            SpuiRemoteApi(SpuiHttpClient(dispatcher), parser),
            OneIdClient(OneIdApiClient(dispatcher), parser),
            ConfigSiteClient(HttpClientHolder(dispatcher), parser),
            LicenseApiClient(HttpClientHolder(dispatcher), parser),
            ApiServiceFactory(app.network.ApiClient(dispatcher), parser),
            AesCrypter(prefs)
        )
        try {
            val viewModel = VehicleListViewModel(repository, SavedStateHandle())
            viewModel.dialogHandler = VehicleListAdapter(context)
            // As the screen's onViewCreated does: on the main thread, whose queue runs until the load is done.
            val job = MainScope().launch(Dispatchers.Main) { viewModel.displayInit() }
            val looper = shadowOf(Looper.getMainLooper())
            val deadline = System.currentTimeMillis() + 20_000
            while (!job.isCompleted && System.currentTimeMillis() < deadline) {
                looper.idle()
                Thread.sleep(10)
            }
            looper.idle()
            assertTrue(job.isCompleted)
            check(viewModel)
        } finally {
            userDb.close(); carDb.close(); appDb.close()
        }
    }

    @Test
    fun showsTheProfileNameAndTheProfilesVehicles() = load { viewModel ->
        assertEquals("Taro", viewModel.userProfileName.value)
        val cards = viewModel.vehicleInfoList.value!!
        assertEquals(1, cards.size)
        assertEquals("Sedan", cards[0].label)
        assertEquals(false, viewModel.unsupportedModel.value)
        assertNull(viewModel.dialogEvent.value)
    }

    @Test
    fun anUnknownProfileShowsTheAppsNoProfileDialog() {
        profileStatus = 404
        load { viewModel ->
            assertEquals("DIALOG_ID_ERROR_USER_PROFILE_IS_NOT_EXIST", viewModel.dialogEvent.value!!.id)
        }
    }
}
