/*
 * Checks how often the shared HttpClientHolder client resends a dropped request. A daemon thread
 * accepts connections on a loopback ServerSocket and counts them in accepted. It closes the first
 * dropFirst of them unanswered and replies "ok" to later ones. With two drops the third attempt
 * succeeds; with three drops the call throws after the first try and MAX_RETRY resends.
 */
package app.interceptor

import app.api.HttpClientHolder
import config.DispatcherConfig
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * The retry of the app's HTTP clients (here the shared HttpClientHolder client), against a server on
 * this machine that drops the first connections it accepts and answers the later ones.
 */
class LoggingRetryInterceptorTest {
    private val socket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    private val accepted = AtomicInteger()
    /**
     * Volatile because the accept thread reads it while the test thread sets it.
     */
    @Volatile private var dropFirst = 0

    init {
        Thread {
            while (!socket.isClosed) {
                // Closing the socket in tearDown makes accept throw, which ends the loop.
                val connection = try { socket.accept() } catch (e: IOException) { break }
                connection.use {
                    // Connections count from 1. With dropFirst = 2, connections 1 and 2 are closed
                    // by use with no reply, and 3 gets the answer.
                    if (accepted.incrementAndGet() > dropFirst) {
                        val input = it.getInputStream().bufferedReader()
                        // Reads up to the blank line that ends the request head before writing the
                        // response.
                        while (input.readLine()?.isNotEmpty() == true) { /* request head */ }
                        it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".toByteArray())
                    }
                }
            }
        }.apply { isDaemon = true }.start()
    }

    @After
    fun tearDown() = socket.close()

    private fun get(): String {
        val client = HttpClientHolder(DispatcherConfig()).client
        val request = Request.Builder().url("http://127.0.0.1:${socket.localPort}/x").build()
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun aDroppedConnectionIsSentAgainAtMostTwiceMore() {
        dropFirst = 2
        assertEquals("ok", get())
        assertEquals(3, accepted.get())

        accepted.set(0)
        dropFirst = 3
        assertThrows(IOException::class.java) { get() }
        // Every attempt was dropped, so the count is the first try plus each resend.
        assertEquals(1 + LoggingRetryInterceptor.MAX_RETRY, accepted.get())
    }
}
