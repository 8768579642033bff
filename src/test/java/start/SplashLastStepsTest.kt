/*
 * A local ScriptedServer answers each request path from a mutable map of JSON bodies and sends an
 * empty 404 for anything not in it; the init block fills the map with files that give no reason to
 * stop. The test drives one splash view model step by step, checking processState after each
 * handleProcessState call. It then rewrites the version and message files and builds fresh view
 * models, each started at the one step under test. Where a step stops, processState is null and
 * the outcome is read from the view model's LiveData after the main looper has been idled.
 */
package start

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.remote.ScriptedServer
import app.remote.StandInCar
import java.util.concurrent.ConcurrentHashMap
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel.ProcessStateSplash
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The splash's maintenance, version, message-before-login and tutorial steps against a config site on
 * this machine: with nothing to tell (empty notice and message, no newer version) each goes on to the next
 * step, up to the URL config step; a newer forced version stops the run at the update dialog, and a
 * message before login leads to the message screen.
 */
@RunWith(RobolectricTestRunner::class)
class SplashLastStepsTest {
    /**
     * The map is read inside the server's answer function while the test still writes to it
     * mid-run, so a concurrent map keeps those reads and writes consistent.
     */
    private val files = ConcurrentHashMap<String, String>()
    /**
     * Only requestURI.path is matched, so any query string is ignored; a path with no entry gets
     * an empty body with status 404.
     */
    private val server = ScriptedServer(answer = { exchange ->
        files[exchange.requestURI.path]?.let { ScriptedServer.Reply(it) } ?: ScriptedServer.Reply("", 404)
    })

    /**
     * Runs after files and server are initialised and before the test, so the first pass finds
     * every step's file already in place.
     */
    init {
        files["/config/appConfig-maintenance.json"] = """{"maintenance":{"title":"","body":"","fromTo":""}}"""
        // The first pass expects the version step to go on, so this forced version must not be
        // above the app's own version.
        files["/config/android/appConfig-Android_version.json"] = version("0.0.0")
        files["/config/android/appConfig-Android_message_before_login.json"] = message("")
        files["/config/appConfig-tutorial_img_list.json"] = """{"tutorial_img_list":[]}"""
    }

    /**
     * Only the forced update's version varies; the optional update is pinned to "0.0.0", so
     * between the two passes only the forced entry changes.
     */
    private fun version(forced: String) = """{"forcedUpdate":{"version":"$forced","captionTitle":"t","captionDescription":"d",
        "storeButtonName":"b","storeUrl":"http://store"},"optionalUpdate":{"version":"0.0.0","captionTitle":"t",
        "captionDescription":"d","storeButtonName":"b","storeUrl":"http://store"}}"""

    /**
     * The body is always empty; an empty title is the first pass's case of nothing to show, and
     * "Notice" the second pass's message.
     */
    private fun message(title: String) =
        """{"messageBeforeLogin":{"title":"$title","body":"","referenceTitle":null,"referenceUrl":null}}"""

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun goesOnWithNothingToTellAndStopsAtAnUpdateOrAMessage() {
        StandInCar.withLocalRepository { repository ->
            val viewModel = MU21_01_SplashViewModel(repository, SavedStateHandle())
            // runBlocking lets each suspending step finish before processState is checked, so
            // every assertion sees the state that step left behind.
            runBlocking {
                viewModel.handleProcessState(ProcessStateSplash.REQUEST_MAINTENANCE)
                assertEquals(ProcessStateSplash.REQUEST_VERSION, viewModel.processState)
                viewModel.handleProcessState(ProcessStateSplash.REQUEST_VERSION)
                assertEquals(ProcessStateSplash.REQUEST_MESSAGE_BEFORE_LOGIN, viewModel.processState)
                viewModel.handleProcessState(ProcessStateSplash.REQUEST_MESSAGE_BEFORE_LOGIN)
                assertEquals(ProcessStateSplash.REQUEST_TUTORIAL, viewModel.processState)
                viewModel.handleProcessState(ProcessStateSplash.REQUEST_TUTORIAL)
                assertEquals(ProcessStateSplash.REQUEST_URL_CONFIG, viewModel.processState)
            }

            // The answer function reads the map on every request, so these new bodies take effect
            // at once without restarting the server.
            files["/config/android/appConfig-Android_version.json"] = version("99.0")
            files["/config/android/appConfig-Android_message_before_login.json"] = message("Notice")
            // A new view model starts with no state from the earlier run, and the run begins
            // straight at the version step.
            val update = MU21_01_SplashViewModel(repository, SavedStateHandle())
            runBlocking { update.handleProcessState(ProcessStateSplash.REQUEST_VERSION) }
            // Idles the main looper so anything the step queued there, such as a LiveData value,
            // has been delivered before the checks read it.
            shadowOf(Looper.getMainLooper()).idle()
            // A null processState means the run stopped at this step and no next step is queued.
            assertNull(update.processState)
            assertTrue(update.updateDialogLiveData.value!!.isForced)

            // The version file still names a newer forced version, so this run starts at the
            // message step to reach that step at all.
            val message = MU21_01_SplashViewModel(repository, SavedStateHandle())
            runBlocking { message.handleProcessState(ProcessStateSplash.REQUEST_MESSAGE_BEFORE_LOGIN) }
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(message.processState)
            // With a title set, the step hands the navigation to the message screen through
            // navigateEvent instead of going on to the tutorial.
            assertEquals(R.id.action_mu21_01_splash_fragment_to_mu22_01_message_before_login_fragment, message.navigateEvent.value?.actionId)
        }
    }
}
