package app.remote

import app.network.ServerEndpoints
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * A server on this machine for one test, the app's clients pointed at it ([ServerEndpoints.PROPERTY]) until [stop]:
 * it answers each request with the next of [replies] (JSON, status 200) and records each request in [seen], by
 * default as "METHOD uri body", else as [record] writes it from the request and its body.
 */
class ScriptedServer(
    private val record: (HttpExchange, String) -> String = { exchange, body -> "${exchange.requestMethod} ${exchange.requestURI} $body" }
) {
    val replies = ConcurrentLinkedQueue<String>()
    val seen = ConcurrentLinkedQueue<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.createContext("/") { exchange ->
            seen.add(record(exchange, String(exchange.requestBody.readBytes())))
            val bytes = replies.remove().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(ServerEndpoints.PROPERTY, "http://127.0.0.1:${server.address.port}/")
    }

    fun stop() {
        server.stop(0)
        System.clearProperty(ServerEndpoints.PROPERTY)
    }
}
