package app.remote

import app.network.ServerEndpoints
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * A server on this machine for one test, the app's clients pointed at it ([ServerEndpoints.PROPERTY]) until [stop]:
 * it answers each request with [answer]'s reply, by default the next of [replies] (JSON, status 200), and records each
 * request in [seen], by default as "METHOD uri body", else as [record] writes it from the request and its body.
 */
class ScriptedServer(
    private val record: (HttpExchange, String) -> String = { exchange, body -> "${exchange.requestMethod} ${exchange.requestURI} $body" },
    private val answer: ((HttpExchange) -> Reply)? = null
) {
    /** An answer: its body, status and content type. */
    data class Reply(val body: String, val status: Int = 200, val type: String = "application/json")

    val replies = ConcurrentLinkedQueue<String>()
    val seen = ConcurrentLinkedQueue<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The server's address, "http://127.0.0.1:port/". */
    val root: String

    init {
        server.createContext("/") { exchange ->
            seen.add(record(exchange, String(exchange.requestBody.readBytes())))
            val reply = answer?.invoke(exchange) ?: Reply(replies.remove())
            val bytes = reply.body.toByteArray()
            exchange.responseHeaders.add("Content-Type", reply.type)
            exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        root = "http://127.0.0.1:${server.address.port}/"
        System.setProperty(ServerEndpoints.PROPERTY, root)
    }

    /** No longer answering (its port refuses), the clients still pointed at it. */
    fun close() = server.stop(0)

    fun stop() {
        close()
        System.clearProperty(ServerEndpoints.PROPERTY)
    }
}
