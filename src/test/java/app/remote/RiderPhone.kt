package app.remote

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject
import server.StandInServer

/**
 * The phone of the one a car's owner shares with, beside the owner's phone under test: the stand-in's second account
 * (rider@example.test) signed in to the server stand-in by the requests its app sends (sign-in page, token), asking
 * for the owner's authority with the sharing code the owner had issued (AD003 as the recipient, gr_flag "2"), as its
 * MU07_04 sends it.
 */
class RiderPhone(private val server: StandInServer) {
    private val accessToken: String

    init {
        val redirect = "carapp://deeplink.example/auth"
        val location = post("oneid/authorize", "application/x-www-form-urlencoded",
            "id=rider%40example.test&password=ride-5678&redirect_uri=" + URLEncoder.encode(redirect, "UTF-8"))
        val code = location.substringAfter("code=").substringBefore("&")
        accessToken = JSONObject(post("oneid/connect/v1/token", "application/x-www-form-urlencoded",
            "grant_type=authorization_code&code=$code&redirect_uri=" + URLEncoder.encode(redirect, "UTF-8")))
            .getString("access_token")
    }

    /** AD003 as the recipient: asks for the authority with [code] (a QR code's, token type "1"); the issuer's sub. */
    fun ask(code: String): String = JSONObject(post("licensebase/recipient/grantee", JSON, JSONObject()
        .put("access_token", accessToken).put("auth_code", code).put("token_type", "1").put("gr_flag", "2").toString()))
        .getJSONObject("data").getString("issuer_id")

    /** One request to the stand-in: the answer's body, or its redirect's address. */
    private fun post(path: String, type: String, body: String): String {
        val connection = URL(server.root() + path).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", type)
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.getHeaderField("Location") ?: connection.inputStream.bufferedReader().use { it.readText() }
    }

    private companion object {
        const val JSON = "application/json"
    }
}
