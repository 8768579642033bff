package app.setting

import androidx.lifecycle.SavedStateHandle
import app.remote.ScriptedServer
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app settings (MU98_02) save the various-notices switch as its switch does (requestSetVariousNoticeFlag on the
 * main thread): a save the server on this machine refuses (FUNC119 answered 500) ends in the screen's own error
 * dialog. (A save that succeeds and is read back: AccountScreensShowTest.)
 */
@RunWith(RobolectricTestRunner::class)
class SettingAppNoticeSwitchTest {
    private val server = ScriptedServer(answer = {
        ScriptedServer.Reply("""{"resultCode":"99999999","message":"","supportAddressErrorCode":null}""", 500)
    })

    @After
    fun tearDown() {
        server.stop()
    }

    private fun switchOn(check: (SettingAppViewModel, Boolean) -> Unit) {
        val context = RuntimeEnvironment.getApplication()
        AndroidThreeTen.init(context)
        StandInCar.withLocalRepository { repository ->
            val viewModel = SettingAppViewModel(repository, SavedStateHandle())
            viewModel.saveVariousNoticesChecked.value = false
            var saved = false
            val job = MainScope().launch(Dispatchers.Main) { saved = viewModel.requestSetVariousNoticeFlag(true) }
            runUntil { job.isCompleted }
            check(viewModel, saved)
        }
    }

    @Test
    fun aRefusedSaveShowsTheScreensErrorDialog() {
        switchOn { viewModel, saved ->
            assertFalse(saved)
            assertEquals("SETTING_APP_DIALOG_ID_ERROR", viewModel.dialogEvent.value!!.id)
        }
    }
}
