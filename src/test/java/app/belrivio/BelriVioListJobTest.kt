package app.belrivio

import androidx.lifecycle.SavedStateHandle
import app.remote.ScriptedServer
import app.remote.StandInCar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The MU15_02 car image list job against an app server on this machine: the FUNC061 answer names the
 * car's image files, each one not stored yet is fetched with FUNC381 and stored, and the display order
 * becomes the fixed first entry "0" followed by the server's files.
 */
@RunWith(RobolectricTestRunner::class)
class BelriVioListJobTest {
    private val server = ScriptedServer({ exchange, body -> "${exchange.requestURI.path} $body" })
    private val replies = server.replies
    private val seen = server.seen

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun readsTheListAndStoresTheNewFilesInOrder() {
        val repository = StandInCar.localRepository()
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
