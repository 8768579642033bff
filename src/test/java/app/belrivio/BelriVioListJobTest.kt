package app.belrivio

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
import kotlinx.coroutines.runBlocking
import license.response.LicenseApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The MU15_02 car image list job against an app server on this machine: the FUNC061 answer names the
 * car's image files, each one not stored yet is fetched with FUNC381 and stored, and the display order
 * becomes the fixed first entry "0" followed by the server's files.
 */
@RunWith(RobolectricTestRunner::class)
class BelriVioListJobTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val replies = ConcurrentLinkedQueue<String>()
    private val seen = ConcurrentLinkedQueue<String>()

    init {
        server.createContext("/") { exchange ->
            seen.add("${exchange.requestURI.path} ${String(exchange.requestBody.readBytes())}")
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

    @Test
    fun readsTheListAndStoresTheNewFilesInOrder() {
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
        repository.selectCar("T-CONNECT", "R1", "1")
        replies.add("""{"resultCode":"0","message":"ok","belriVioList":["11","12"]}""")
        replies.add("""{"resultCode":"0","message":"ok","fileExtension":"1","imageContent":"QUJD"}""")
        replies.add("""{"resultCode":"0","message":"ok","fileExtension":"2","imageContent":"REVG"}""")
        val viewModel = BelriVioListViewModel(repository, SavedStateHandle())

        runBlocking { viewModel.requestBelriVio() }

        val sent = seen.toList()
        assertEquals(listOf("/opposite/belriviolist", "/opposite/belriviofile", "/opposite/belriviofile"),
            sent.map { it.substringBefore(' ') })
        assertTrue(sent[0], sent[0].contains("\"hashedRelationId\":\"R1\""))
        assertTrue(sent[1], sent[1].contains("\"fileId\":\"11\""))
        assertTrue(sent[2], sent[2].contains("\"fileId\":\"12\""))
        assertEquals(listOf("0", "11", "12"), repository.getImageSortList("T-CONNECT", "R1")!!.map { it.fileId })
        assertEquals("QUJD", repository.getBelriVioFile("11", "T-CONNECT", "R1")!!.imageContent)
        assertEquals("2", repository.getBelriVioFile("12", "T-CONNECT", "R1")!!.fileExtension)
    }
}
