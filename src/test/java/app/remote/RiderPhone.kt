package app.remote

import org.json.JSONObject
import server.StandInServer

/**
 * The phone of the one a car's owner shares with, beside the owner's phone under test: the stand-in's second account
 * (rider@example.test) signed in to the server stand-in by the requests its app sends (sign-in page, token), asking
 * for the owner's authority with the sharing code the owner had issued (AD003 as the recipient, gr_flag "2"), as its
 * MU07_04 sends it.
 */
class RiderPhone(server: StandInServer) : StandInPhone(server, "rider@example.test", "ride-5678") {
    /** AD003 as the recipient: asks for the authority with [code] (a QR code's, token type "1"); the issuer's sub. */
    fun ask(code: String): String = JSONObject(post("licensebase/recipient/grantee", JSON, JSONObject()
        .put("access_token", accessToken).put("auth_code", code).put("token_type", "1").put("gr_flag", "2").toString()))
        .getJSONObject("data").getString("issuer_id")
}
