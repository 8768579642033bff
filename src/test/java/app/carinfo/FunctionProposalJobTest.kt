package app.carinfo

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cache3.ContractCache
import app.cache3.FunctionProposalUrl
import app.cache3.InquiryAppCache
import app.cache3.InquiryCache
import app.cache3.NoticeCache
import app.cache3.RulesCache
import app.cache3.UrlCache
import app.remote.ScriptedServer
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The car-info page's "function proposal" item (RefreshCarInfoLauncher's job, transitionFunctionProposal on the page's
 * view model, launched on IO as the item launches it) against a OneID server on this machine: the stored URL config's
 * function-proposal page goes to FUNC082 and the session URL of the answer is handed to the screen, with no dialog.
 */
@RunWith(RobolectricTestRunner::class)
class FunctionProposalJobTest {
    private val server = ScriptedServer({ exchange, body -> "${exchange.requestURI.path} ${URLDecoder.decode(body, "UTF-8")}" }) {
        ScriptedServer.Reply("""{"url":"https://127.0.0.1/session"}""")
    }
    private val seen = server.seen

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun opensTheStoredProposalPageWithTheSession() {
        val repository = StandInCar.localRepository()
        val e = ""
        repository.database.getAbstractFontDao().insert(UrlCache(0,
            ContractCache(e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e), NoticeCache(e, e, e, e, e, e, e, e, e, e, e, e),
            InquiryCache(e), InquiryAppCache(e, e, e), RulesCache(e, e, e, e, e, e, e, e, e, e, e, e), null,
            FunctionProposalUrl("https://127.0.0.1/proposal"), null, null, null, null, null))
        val viewModel = RallaLorViewModel(repository, SavedStateHandle())

        val job = viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.transitionFunctionProposal() }
        runUntil { job.isCompleted }

        assertTrue(seen.toString(), seen.single().startsWith("/oneid/session/v1/getUrl "))
        assertTrue(seen.single(), seen.single().contains("screen_path=https://127.0.0.1/proposal"))
        assertEquals(Uri.parse("https://127.0.0.1/session"), viewModel.sessionCreateUrlEvent.value)
        assertNull(viewModel.dialogEvent.value)
    }
}
