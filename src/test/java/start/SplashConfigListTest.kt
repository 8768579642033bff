package start

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.remote.ScriptedServer
import app.remote.StandInCar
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
    private val server = ScriptedServer({ exchange, _ -> exchange.requestURI.toString() }) {
        ScriptedServer.Reply("""{"config_list":[{"saveTo":"appconfig","configUrl":"http://cfg/app.json"},
            {"saveTo":"url","configUrl":"http://cfg/url.json"}]}""")
    }
    private val seen = server.seen

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.configsite.app")
    }

    @Test
    fun storesTheListAndGoesOnToTheAppConfigStepOrShowsTheRestartDialog() {
        System.setProperty("app.configsite.app", "app1")
        StandInCar.withLocalRepository { repository ->
            val appDb = repository.database
            val viewModel = MU21_01_SplashViewModel(repository, SavedStateHandle())
            runBlocking { viewModel.handleProcessState(ProcessStateSplash.REQUEST_CONFIG_FILE_LIST) }
            assertEquals("/config/appConfig-config_list.json?app=app1", seen.remove())
            assertEquals("http://cfg/app.json", appDb.getAppConfigFileDao().findBySaveTo("appconfig").single().configUrl)
            assertEquals("http://cfg/url.json", appDb.getAppConfigFileDao().findBySaveTo("url").single().configUrl)
            assertEquals(ProcessStateSplash.REQUEST_APP_CONFIG, viewModel.processState)

            // No config site answering (and no app config stored yet): the restart dialog, and the run stops.
            server.close()
            val refused = MU21_01_SplashViewModel(repository, SavedStateHandle())
            runBlocking { refused.handleProcessState(ProcessStateSplash.REQUEST_CONFIG_FILE_LIST) }
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(refused.processState)
            assertEquals("RE_START_ERROR", refused.dialogEvent.value?.id)
        }
    }
}
