package app.carinfo

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cache3.ContractCache
import app.cache3.FunctionProposal2
import app.cache3.InquiryAppCache
import app.cache3.InquiryCache
import app.cache3.NoticeCache
import app.cache3.RulesCache
import app.cache3.UrlCache
import app.network.ServerEndpoints
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentLinkedQueue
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
        val repository = StandInCar.localRepository()
        val e = ""
        repository.database.getAbstractFontDao().insert(UrlCache(0,
            ContractCache(e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e), NoticeCache(e, e, e, e, e, e, e, e, e, e, e, e),
            InquiryCache(e), InquiryAppCache(e, e, e), RulesCache(e, e, e, e, e, e, e, e, e, e, e, e), null,
            FunctionProposal2("https://127.0.0.1/proposal"), null, null, null, null, null))
        val viewModel = RallaLorViewModel(repository, SavedStateHandle())

        val job = viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.transitionFunctionProposal() }
        runUntil { job.isCompleted }

        assertTrue(seen.toString(), seen.single().startsWith("/oneid/session/v1/getUrl "))
        assertTrue(seen.single(), seen.single().contains("screen_path=https://127.0.0.1/proposal"))
        assertEquals(Uri.parse("https://127.0.0.1/session"), viewModel.sessionCreateUrlEvent.value)
        assertNull(viewModel.dialogEvent.value)
    }
}
