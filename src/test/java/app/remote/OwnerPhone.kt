package app.remote

import org.json.JSONObject
import server.StandInServer

/**
 * The car owner's own phone in the authority tests, beside the phone under test: the stand-in account's user signed in
 * to the server stand-in by the requests his app sends (sign-in page, token, auth-user), issuing a sharing code for
 * the car rel-0001 from its authority list (FUNC313, then AD002, a QR code) and granting the one who asked with a code
 * the car the code was issued for (AD003 as the owner, then FUNC325).
 */
class OwnerPhone(private val server: StandInServer) : StandInPhone(server, "driver@example.test", "drive-1234") {
    private val passport: String =
        JSONObject(post("opposite/authuser", JSON, JSONObject().put("accessToken", accessToken).toString()))
            .getString("spPassport")

    /** AD002: a sharing code for the car, as the owner's MU07_20 (the car's authority list) and MU07_21 have it issued. */
    fun issueCode(): String {
        post("spui/oneidlicense/getlicenseinfo", JSON, JSONObject().put("type_id", "remotesv").toString(),
            mapOf("X-Passport" to passport, "hashedInternalMemberId" to "rel-0001"))
        return JSONObject(post("licensebase/authcode/issue", JSON,
            JSONObject().put("access_token", accessToken).put("gr_flag", "1").toString()))
            .getJSONObject("data").getString("auth_code")
    }

    /**
     * The owner's check of [code] (AD003, gr_flag "1") and his grant to the one who asked with it (FUNC325, rank 30) of
     * the car the code was issued for, as his app keeps it with the code.
     */
    fun grant(code: String) {
        val recipient = JSONObject(post("licensebase/recipient/grantee", JSON, JSONObject()
            .put("access_token", accessToken).put("auth_code", code).put("gr_flag", "1").toString()))
            .getJSONObject("data").getString("recipient_id")
        post("spui/rmtlicense/setrmtlicense", JSON,
            JSONObject().put("recipient_id", recipient).put("license_rank", 30).toString(),
            mapOf("X-Passport" to passport, "hashedInternalMemberId" to server.carOfCode(code)!!))
    }
}
