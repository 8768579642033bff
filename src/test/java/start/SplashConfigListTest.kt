package start

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.ServerEndpoints
import app.remote.StandInCar
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel.ProcessStateSplash
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The splash's config-file-list step against a config site on this machine: it asks for the list with
 * the `app` setting, stores each row under its saveTo key (the app config step reads "appconfig" next)
 * and goes on to the app config step; a refused connection ends in the splash's restart dialog.
 */
@RunWith(RobolectricTestRunner::class)
class SplashConfigListTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = ConcurrentLinkedQueue<String>()

    init {
        server.createContext("/") { exchange ->
            seen.add(exchange.requestURI.toString())
            val bytes = """{"config_list":[{"saveTo":"appconfig","configUrl":"http://cfg/app.json"},
                {"saveTo":"url","configUrl":"http://cfg/url.json"}]}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        listOf(ServerEndpoints.PROPERTY, "app.configsite.app").forEach { System.clearProperty(it) }
    }

    @Test
    fun storesTheListAndGoesOnToTheAppConfigStepOrShowsTheRestartDialog() {
        System.setProperty(ServerEndpoints.PROPERTY, "http://127.0.0.1:${server.address.port}/")
        System.setProperty("app.configsite.app", "app1")
        val repository = StandInCar.localRepository()
        val userDb = repository.userDatabase
        val carDb = repository.carDatabase
        val appDb = repository.database
        try {
            val viewModel = MU21_01_SplashViewModel(repository, SavedStateHandle())
            runBlocking { viewModel.handleProcessState(ProcessStateSplash.REQUEST_CONFIG_FILE_LIST) }
            assertEquals("/config/appConfig-config_list.json?app=app1", seen.remove())
            assertEquals("http://cfg/app.json", appDb.getAppConfigFileDao().findBySaveTo("appconfig").single().configUrl)
            assertEquals("http://cfg/url.json", appDb.getAppConfigFileDao().findBySaveTo("url").single().configUrl)
            assertEquals(ProcessStateSplash.REQUEST_APP_CONFIG, viewModel.processState)

            // No config site answering (and no app config stored yet): the restart dialog, and the run stops.
            server.stop(0)
            val refused = MU21_01_SplashViewModel(repository, SavedStateHandle())
            runBlocking { refused.handleProcessState(ProcessStateSplash.REQUEST_CONFIG_FILE_LIST) }
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(refused.processState)
            assertEquals("RE_START_ERROR", refused.dialogEvent.value?.id)
        } finally {
            userDb.close(); carDb.close(); appDb.close()
        }
    }
}
