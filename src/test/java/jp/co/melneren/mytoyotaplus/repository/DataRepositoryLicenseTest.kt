/*
 * Checks the AD003 and AD002 license calls of the repository against a scripted local server that
 * answers with an HTTP status and a JSON body. The client id and secret come from system
 * properties set at the start of the test and cleared in tearDown, and the access token comes from
 * the encrypted preferences. Each request is recorded as path and body. The test checks the JSON
 * fields sent, the parsed success or error answer and the rows stored.
 */
package jp.co.melneren.mytoyotaplus.repository

import app.remote.ScriptedServer
import app.remote.StandInCar
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * AD003 through DataRepository.requestLicenseApiAD003 against a license base on this machine: the
 * request carries the client settings, the access token, the owner's gr flag and the code; a 200
 * answer is returned parsed and stored as the car's owner authority request, an error answer comes
 * back with the license base's error code.
 */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryLicenseTest {
    /**
     * Pairs of HTTP status and body, one taken per request in the order added, so each reply is
     * queued before its call.
     */
    private val replies = ConcurrentLinkedQueue<Pair<Int, String>>()
    /**
     * Each request is recorded as its path, a space and the body, and the JSON fields are then
     * checked by substring.
     */
    private val server = ScriptedServer({ exchange, body -> "${exchange.requestURI.path} $body" }) {
        val (status, text) = replies.remove()
        ScriptedServer.Reply(text, status)
    }
    private val seen = server.seen

    @After
    fun tearDown() {
        server.stop()
        // System properties are global to the JVM, so the two client settings are removed here to
        // keep them from reaching other tests.
        listOf("app.license.client_id", "app.license.client_secret").forEach { System.clearProperty(it) }
    }

    @Test
    fun asksWhoRequestedTheAuthorityAndStoresTheRequestForTheCar() {
        System.setProperty("app.license.client_id", "cid")
        System.setProperty("app.license.client_secret", "csec")
        StandInCar.withLocalRepository { repository ->
            val carDb = repository.carDatabase
            val prefs = repository.encryptedPrefs
            // This stored token is what both requests send as access_token.
            prefs.setAccessToken("at1")
            replies.add(200 to """{"data":{"recipient_id":"rcp","recipient_name":"Name","issuer_id":"iss","free_item":"f"}}""")
            val ok = runBlocking { repository.requestLicenseApiAD003("code1", "1", "T-CONNECT", "R1") }
            val body = (ok as app.license.LicenseApiSuccessResponse<*>).body
                as jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response.AD003_ResponseRecipientGranteeInfo
            assertEquals("rcp", body.data?.recipientId)
            val sent = seen.remove()
            assertTrue(sent, sent.startsWith("/licensebase/recipient/grantee {"))
            listOf("\"client_id\":\"cid\"", "\"client_secret\":\"csec\"", "\"access_token\":\"at1\"", "\"gr_flag\":\"1\"",
                "\"auth_code\":\"code1\"", "\"token_type\":\"1\"", "\"notification_group\":\"T-CONNECT\"").forEach {
                assertTrue("$it in $sent", sent.contains(it))
            }
            // A 200 answer is stored under the group and relation passed to the call, and read
            // back here through safeReportSummaryDao.
            val stored = carDb.safeReportSummaryDao().findByRelationAndGroup("T-CONNECT", "R1")
            assertEquals("rcp", stored?.recipientId)
            assertEquals("iss", stored?.issuerId)

            // A 400 answer yields LicenseApiErrorResponse. Its errorMessage is the code from
            // errors.code, not the description, and the HTTP status is kept alongside.
            replies.add(400 to """{"errors":{"code":"LICEW2100400","description":"bad code"}}""")
            val error = runBlocking { repository.requestLicenseApiAD003("code2", "1", "T-CONNECT", "R1") }
            assertEquals("LICEW2100400", (error as app.license.LicenseApiErrorResponse).errorMessage)
            assertEquals(400, error.httpStatus)

            // Drops any recorded requests before the AD002 part so the next remove returns the
            // issue request.
            seen.clear()
            // AD002: a QR code (no phone number) issued as the owner is stored for the selected car.
            repository.selectCar("T-CONNECT", "R1", "1")
            replies.add(200 to """{"data":{"auth_code":"qr1","auth_code_expiration_date":"20260101000000","token_type":"1"}}""")
            // Only a null phone number and the relation id are passed, yet the body carries
            // gr_flag "1" and the stored access token.
            val issued = runBlocking { repository.issueAuthCode(null, "R1") }
            assertTrue(issued.toString(), issued is app.license.LicenseApiSuccessResponse<*>)
            val issueSent = seen.remove()
            assertTrue(issueSent, issueSent.startsWith("/licensebase/authcode/issue {") && issueSent.contains("\"gr_flag\":\"1\"") &&
                issueSent.contains("\"access_token\":\"at1\""))
            // The issued code is stored and read back by getAuthCodeInfo.
            assertEquals("qr1", repository.getAuthCodeInfo()?.authCode)
        }
    }
}
