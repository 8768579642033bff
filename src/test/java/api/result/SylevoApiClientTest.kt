/*
 * Builds a SylevoApiClient per test after pointing the ServerEndpoints.PROPERTY system property at
 * a root, calls requestAuthSylevo, and checks which ApiResult type each HTTP reply becomes. The
 * ScriptedServer records each request in seen as one line of method, path, deviceId header and
 * body, and answers from the replies queue in order, so every call needs one reply queued before
 * it.
 */
package api.result

import app.network.ServerEndpoints
import app.remote.ScriptedServer
import config.DispatcherConfig
import config.ParserConfig
import java.net.ConnectException
import java.net.ServerSocket
import java.util.concurrent.ConcurrentLinkedQueue
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeApiFailureLogoutType
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeResponseError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The opposite API client as the Koin core module builds it (ApiClient + ParserConfig), against a
 * server on this machine reached through the setting app.server.root. Robolectric, as the client's
 * coroutines touch android.os.Build.
 */
@RunWith(RobolectricTestRunner::class)
class SylevoApiClientTest {
    /**
     * Pairs of HTTP status and body; each request removes one, and remove() throws on an empty
     * queue.
     */
    private val replies = ConcurrentLinkedQueue<Pair<Int, String>>()
    /**
     * Formats each recorded request, e.g. "POST /opposite/authsylevo deviceId=dev1 {...}", the
     * shape the asserts match on.
     */
    private val server = ScriptedServer({ exchange, body ->
        "${exchange.requestMethod} ${exchange.requestURI.path} deviceId=${exchange.requestHeaders.getFirst("deviceId")} $body"
    }) {
        val (status, reply) = replies.remove()
        ScriptedServer.Reply(reply, status)
    }
    private val seen = server.seen

    @After
    fun tearDown() {
        // Stops the server after each test so its port is not left open for the next.
        server.stop()
    }

    private fun client(root: String): SylevoApiClient {
        // Set first, then the client built, so each test's client targets the root passed in.
        System.setProperty(ServerEndpoints.PROPERTY, root)
        return SylevoApiClient(ApiClient(DispatcherConfig()), ParserConfig())
    }

    private fun authSylevo(client: SylevoApiClient) = runBlocking {
        // "dev1" goes out as the deviceId header, "pass1" as spPassport and "1" as authorityType,
        // as the first test's asserts check.
        client.requestAuthSylevo("dev1", "sub1", "pass1", null, null, null, null, null, "1", null)
    }

    @Test
    fun authSylevoIsPostedUnderTheServerRootAndItsReplyDecoded() {
        // CALL_RESULT "ERROR" under CONTRACT_INFO is what makes existCallResultError true below.
        replies.add(200 to """{"resultCode":"0","message":"ok","spuiParameter":{"RESULT":{"CODE":"000000"},
            "CONTRACT_INFO":{"CALL_RESULT":"ERROR"}}}""")
        // The root without its trailing slash still reaches /opposite/authsylevo.
        val result = authSylevo(client(server.root.removeSuffix("/")))

        assertEquals(1, seen.size)
        val request = seen.peek()
        assertTrue(request, request.startsWith("POST /opposite/authsylevo deviceId=dev1 {"))
        assertTrue(request, request.contains("\"spPassport\":\"pass1\"") && request.contains("\"authorityType\":\"1\""))
        val success = result as SuccessResponse
        assertEquals(200, success.httpStatus)
        assertTrue(success.body.existCallResultError())
        assertFalse(success.body.existServiceInfoUnknown())
    }

    @Test
    fun refusedConnectionGivesTheClientsNetworkErrorResponse() {
        // The socket is bound to a free port and closed by use, so nothing listens there when the
        // client connects.
        val closedPort = ServerSocket(0).use { it.localPort }
        val result = authSylevo(client("http://127.0.0.1:$closedPort/"))

        val error = result as NetworkErrorResponse
        // "AC002" is the api code carried by this and every error result in the last test.
        assertEquals("AC002", error.apiCode)
        assertTrue(error.exception.toString(), error.exception is ConnectException)
    }

    @Test
    fun errorRepliesAreSortedByStatusAndResultCode() {
        // Here the root keeps its trailing slash.
        val client = client(server.root)
        // Queues a reply and makes one call, keeping requests and replies paired in order.
        fun reply(status: Int, code: String): ApiResult<*> {
            replies.add(status to """{"resultCode":"$code","message":"m"}""")
            return authSylevo(client)
        }
        // 503 gives MaintenanceErrorResponse with the code and message; 401 with "11001202" gives
        // a token refresh failure; 401 with "10000301" and 400 with "10000303" give
        // TokenExpiresResponse with different flags; any other 400 code such as "99" gives
        // ApiErrorResponse.
        assertEquals(MaintenanceErrorResponse<Any>("AC002", 503, OppositeResponseError("11001202", "m")), reply(503, "11001202"))
        assertEquals(TokenRefreshFailureResponse<Any>("AC002", 401, "11001202", OppositeApiFailureLogoutType.TOKEN_REFRESH_FAILURE),
            reply(401, "11001202"))
        assertEquals(TokenExpiresResponse<Any>("AC002", 401, "10000301", false, true, false), reply(401, "10000301"))
        assertEquals(TokenExpiresResponse<Any>("AC002", 400, "10000303", false, false, true), reply(400, "10000303"))
        assertEquals(ApiErrorResponse<Any>("AC002", 400, "99", OppositeResponseError("99", "m")), reply(400, "99"))
    }
}
