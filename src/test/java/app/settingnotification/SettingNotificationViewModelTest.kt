package app.settingnotification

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
import java.util.concurrent.ConcurrentLinkedQueue
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite
import license.response.LicenseApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The notification settings screen (MU98_03) reads the car's settings with FUNC117 from a server on this
 * machine, stores them, and shows each section whose service the car may use with the stored push setting:
 * here the proposal section (distributing 576 Available, NI50 push on); sections without their service stay hidden.
 */
@RunWith(RobolectricTestRunner::class)
class SettingNotificationViewModelTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = ConcurrentLinkedQueue<String>()

    init {
        server.createContext("/") { exchange ->
            seen.add("${exchange.requestMethod} ${exchange.requestURI.path}")
            exchange.requestBody.readBytes()
            val bytes = """{"resultCode":"0","message":"ok",
                "userNotificationSetting":{"callResult":"OK","callResultCode":"0","callResutlMessage":"",
                    "notificationSetting":[{"notificationType":"NU01","pushNotificationSetting":"1"}]},
                "userCarNotificationSetting":{"pushNotificationOnly":{"callResult":"OK","callResultCode":"0",
                    "callResutlMessage":"","notificationSetting":[{"notificationType":"NI50","pushNotificationSetting":"1"},
                    {"notificationType":"NI11","pushNotificationSetting":"0"}]}}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty(ServerEndpoints.PROPERTY)
    }

    @Test
    fun showsTheSectionsOfTheSettingsReadFromTheServer() {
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
            repository.saveDistributing("T-CONNECT", "R1",
                listOf(DistributingKind.FunctionProposal to DistributingResult.Available))
            val viewModel = SettingNotificationViewModel(repository, UseCaseExternalSite(repository), SavedStateHandle())

            // As the screen's onResume does: on the main thread, whose queue runs until the load is done.
            val job = viewModel.swcUseApp("T-CONNECT", "R1", true, "1", false)
            val looper = shadowOf(Looper.getMainLooper())
            val deadline = System.currentTimeMillis() + 20_000
            while (!job.isCompleted && System.currentTimeMillis() < deadline) {
                looper.idle()
                Thread.sleep(10)
            }
            looper.idle()
            assertTrue(job.isCompleted)

            assertEquals("POST /opposite/notificationsettings", seen.peek())
            assertEquals(setOf("NI50" to "1", "NI11" to "0"),
                repository.getPushNotificationSettings("T-CONNECT", "R1").map { it.notificationType to it.pushNotificationSetting }.toSet())
            val proposal = viewModel.proposalData.value!!
            assertTrue(proposal.isVisible)
            assertTrue(proposal.isPushOn)
            assertFalse(viewModel.driveData.value!!.isVisible)
            assertFalse(viewModel.galneDexData.value!!.isVisible)
            assertNull(viewModel.dialogEvent.value)
            assertEquals(false, viewModel.loading.value)
        } finally {
            userDb.close(); carDb.close(); appDb.close()
        }
    }
}
