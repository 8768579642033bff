package startup

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel.ProcessStateSplash
import kotlinx.coroutines.runBlocking
import java.time.Duration
import app.remote.AppScreens
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md22_MessageBeforeLogin.mu22_01_MessageBeforeLogin.MU22_01_MessageBeforeLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The message before login (the stand-in's notice state): the splash's CONF003 step opens MU22_01,
 * which shows the message and its button's word, and its reference link opens the reference page in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class MessageBeforeLoginJobTest {
    @get:Rule
    val stand = StandInCar.Server()

    @Test
    fun theStartShowsTheMessageAndItsLinkOpensTheBrowser() {
        stand.server.setState("notice")
        val repository = AppScreens.startApp()
        AppScreens.brandResources()
        val splash = MU21_01_SplashViewModel(repository, SavedStateHandle())
        runBlocking { splash.handleProcessState(ProcessStateSplash.REQUEST_MESSAGE_BEFORE_LOGIN) }
        assertEquals(R.id.action_mu21_01_splash_fragment_to_mu22_01_message_before_login_fragment,
            shown { splash.navigateEvent.value }.actionId)
        val screen = MU22_01_MessageBeforeLoginFragment()
        AppScreens.show(screen, "message")
        // Its button shows its word.
        assertEquals(screen.getString(R.string.mu22_01_close),
            shown { screen.view?.findViewById<TextView>(R.id.message_before_login_close) }.text.toString())
        shown { screen.view?.let { AppScreens.shownText(it, "Read more") } }.performClick()
        val started = shown {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.action == Intent.ACTION_VIEW }
        }
        assertEquals(stand.server.root() + "pages/notice-before-login", started.dataString)
    }

    /** Runs the app (its clock moved on, as the start's steps do) until [read] gives a value (at most 60 steps). */
    private fun <T> shown(read: () -> T?): T {
        repeat(60) {
            read()?.let { return it }
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        return read()!!
    }
}
