package jalritix

import androidx.lifecycle.SavedStateHandle
import app.jalritix.StartJalriTixViewModel
import app.jalritix.requestStartJalriTix
import jp.co.melneren.mytoyotaplus.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
