package app.seltador

import app.remote.StandInCar.Companion.runUntil
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import api.oneid.OneIdApiClient
import api.oneid.OneIdClient
import api.result.SylevoApiClient
import app.api.ConfigSiteClient
import app.api.HttpClientHolder
import app.cache3.BriviMexCache
import app.cache3.BriviMexOperationCache
import app.cache3.BriviMexReservationCache
import app.cache3.BriviMexStatusCache
import app.network.ApiServiceFactory
import app.network.ServerEndpoints
import app.prefs2.EncryptedPrefsStore
import app.veldevex.SpuiHttpClient
import app.veldevex.SpuiRemoteApi
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.google.firebase.FirebaseOptions
import com.sun.net.httpserver.HttpServer
import config.DispatcherConfig
import config.ParserConfig
import crypt.AesCrypter
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase
import jp.co.melneren.mytoyotaplus.util.MessageId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import license.response.LicenseApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The air conditioner start (MU75_10) against a server on this machine, run as the screen runs it after the
 * re-authentication: a start the car refuses (the polled FUNC001 result a DCM error) shows the app's start-error
 * message and tells the screen the start failed. (The successful start runs from the screen in
 * StartConfirmationScreenTest.)
 */
@RunWith(RobolectricTestRunner::class)
class AirConditionerStartTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val replies = ConcurrentLinkedQueue<String>()
    private val seen = ConcurrentLinkedQueue<String>()

    init {
        server.createContext("/") { exchange ->
            val body = String(exchange.requestBody.readBytes())
            seen.add("${exchange.requestMethod} ${exchange.requestURI} $body")
            val bytes = replies.remove().toByteArray()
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

    private fun viewModel(): AirConditionerViewModel {
        System.setProperty(ServerEndpoints.PROPERTY, "http://127.0.0.1:${server.address.port}/")
        host.AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        // The request times are zoned times: their rules come from the app's assets, as the app sets them up.
        AndroidThreeTen.init(context)
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setApiKey("local-host").setProjectId("local-host").build())
        }
        val parser = ParserConfig()
        val dispatcher = DispatcherConfig()
        val prefs = EncryptedPrefsStore(context)
        val repository = DataRepository(
            prefs,
            Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build(),
            Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java).allowMainThreadQueries().build(),
            Room.inMemoryDatabaseBuilder(context, CarDatabase::class.java).allowMainThreadQueries().build(),
            SylevoApiClient(api.result.ApiClient(dispatcher), parser),
            SpuiRemoteApi(SpuiHttpClient(dispatcher), parser),
            OneIdClient(OneIdApiClient(dispatcher), parser),
            ConfigSiteClient(HttpClientHolder(dispatcher), parser),
            LicenseApiClient(HttpClientHolder(dispatcher), parser),
            ApiServiceFactory(app.network.ApiClient(dispatcher), parser),
            AesCrypter(prefs)
        ).also { it.selectCar("T-CONNECT", "R1", "1") }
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
