package jalritix

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.SavedStateHandle
import app.jalritix.StartJalriTixViewModel
import app.jalritix.requestStartJalriTix
import app.remote.AppScreens
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The car log's start screen MU08_05 against the server stand-in: its first load (FUNC407) goes on to the
 * log's top while the stand-in account's log is in use; with the log ended it shows its start form, and
 * the start button (FUNC406) starts the log and goes on to the top.
 */
@RunWith(RobolectricTestRunner::class)
class StartJalriTixTest : SignedInCarLog() {

    @Test
    fun aLogInUseGoesOnToTheTop() {
        val viewModel = StartJalriTixViewModel(repository, SavedStateHandle())
        runBlocking { viewModel.getJalriTixSetting() }
        assertNull(viewModel.dialogEvent.value)
        assertEquals(R.id.action_mu08_05_start_my_car_log_fragment_to_mu08_01_my_car_log_top_fragment,
            viewModel.navigateEvent.value?.actionId)
    }

    @Test
    fun anEndedLogShowsTheFormAndItsButtonStartsTheLog() {
        runBlocking { repository.setOptJalriTix("0", 0) }
        val viewModel = StartJalriTixViewModel(repository, SavedStateHandle())
        runBlocking { viewModel.getJalriTixSetting() }
        assertEquals(true, viewModel.viewVisible.value)
        assertNull(viewModel.navigateEvent.value)

        runBlocking { viewModel.requestStartJalriTix() }
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.action_mu08_05_start_my_car_log_fragment_to_mu08_01_my_car_log_top_fragment,
            viewModel.navigateEvent.value?.actionId)
    }

    /** The screen's start button, below the window under the form's rows, scrolls into it. */
    @Test
    @Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
    fun theFormsStartButtonScrollsIntoTheWindow() {
        runBlocking { repository.setOptJalriTix("0", 0) }
        AppScreens.signedIn(repository)
        val host = AppScreens.navHostAt(R.id.md08_my_car_log_nav, null)
        val start = host.requireView().findViewById<View>(R.id.start_my_car_log_button)!!
        runUntil { start.isLaidOut && start.isShown }
        start.requestRectangleOnScreen(Rect(0, 0, start.width, start.height), true)
        val shown = Rect()
        assertTrue("$shown", start.getGlobalVisibleRect(shown) && shown.height() == start.height)
    }
}
