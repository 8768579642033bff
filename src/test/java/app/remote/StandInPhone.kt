package app.remote

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject
import server.StandInServer

/**
 * Another phone beside the one under test (the car owner's, or the one he shares with): a stand-in account signed in
 * to the server stand-in by the requests its app sends (sign-in page, token), sending its app's requests.
 */
open class StandInPhone(private val server: StandInServer, id: String, password: String) {
    protected val accessToken: String

    init {
        val redirect = URLEncoder.encode("carapp://deeplink.example/auth", "UTF-8")
        val location = post("oneid/authorize", "application/x-www-form-urlencoded",
            "id=" + URLEncoder.encode(id, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8") +
                "&redirect_uri=" + redirect)
        val code = location.substringAfter("code=").substringBefore("&")
        accessToken = JSONObject(post("oneid/connect/v1/token", "application/x-www-form-urlencoded",
            "grant_type=authorization_code&code=$code&redirect_uri=$redirect"))
            .getString("access_token")
    }

    /** One request to the stand-in: the answer's body, or its redirect's address. */
    protected fun post(path: String, type: String, body: String, headers: Map<String, String> = emptyMap()): String {
        val connection = URL(server.root() + path).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", type)
        headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.getHeaderField("Location") ?: connection.inputStream.bufferedReader().use { it.readText() }
    }

    protected companion object {
        const val JSON = "application/json"
    }
}
