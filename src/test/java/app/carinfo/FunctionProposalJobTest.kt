package app.carinfo

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import api.oneid.OneIdApiClient
import api.oneid.OneIdClient
import api.result.SylevoApiClient
import app.api.ConfigSiteClient
import app.api.HttpClientHolder
import app.cache3.ContractCache
import app.cache3.FunctionProposal2
import app.cache3.InquiryAppCache
import app.cache3.InquiryCache
import app.cache3.NoticeCache
import app.cache3.RulesCache
import app.cache3.UrlCache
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
import java.net.URLDecoder
import java.util.concurrent.ConcurrentLinkedQueue
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
 * The car-info page's "function proposal" item (RefreshCarInfoLauncher's job, transitionFunctionProposal on the page's
 * view model, launched on IO as the item launches it) against a OneID server on this machine: the stored URL config's
 * function-proposal page goes to FUNC082 and the session URL of the answer is handed to the screen, with no dialog.
 */
@RunWith(RobolectricTestRunner::class)
class FunctionProposalJobTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = ConcurrentLinkedQueue<String>()

    init {
        server.createContext("/") { exchange ->
            seen.add("${exchange.requestURI.path} ${URLDecoder.decode(String(exchange.requestBody.readBytes()), "UTF-8")}")
            val bytes = """{"url":"https://127.0.0.1/session"}""".toByteArray()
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
    fun opensTheStoredProposalPageWithTheSession() {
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
        )
        val e = ""
        repository.database.getAbstractFontDao().insert(UrlCache(0,
            ContractCache(e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e), NoticeCache(e, e, e, e, e, e, e, e, e, e, e, e),
            InquiryCache(e), InquiryAppCache(e, e, e), RulesCache(e, e, e, e, e, e, e, e, e, e, e, e), null,
            FunctionProposal2("https://127.0.0.1/proposal"), null, null, null, null, null))
        val viewModel = RallaLorViewModel(repository, SavedStateHandle())

        val job = viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.transitionFunctionProposal() }
        val end = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(seen.toString(), seen.single().startsWith("/oneid/session/v1/getUrl "))
        assertTrue(seen.single(), seen.single().contains("screen_path=https://127.0.0.1/proposal"))
        assertEquals(Uri.parse("https://127.0.0.1/session"), viewModel.sessionCreateUrlEvent.value)
        assertNull(viewModel.dialogEvent.value)
    }
}
