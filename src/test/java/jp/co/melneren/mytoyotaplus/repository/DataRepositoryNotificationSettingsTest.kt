/*
 * Tests the notification settings get and set calls of the repository against a scripted local
 * server that answers with a status and a JSON body. The get test queues three replies: a 401 with
 * an expired-passport result code, an auth-user answer carrying a new passport, then the settings.
 * The recorded paths show that order of requests, and the last request carries the new passport.
 * The set test checks the body of its single request.
 */
package jp.co.melneren.mytoyotaplus.repository

import api.result.SuccessResponse
import app.remote.ScriptedServer
import app.remote.StandInCar
import app.veldevex.ApiResult
import java.util.concurrent.ConcurrentLinkedQueue
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.RequestPushNotificationOnly
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC117_ResponseNotificationSettings
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC119_ResponseSetNotificationSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * FUNC117 / FUNC119 through DataRepository against a server on this machine: the get request is sent
 * again with the new SP passport after the server answered that the passport expired, and the set
 * request carries the car's block; both hand the whole answer to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryNotificationSettingsTest {
    /**
     * Pairs of HTTP status and body, taken one per request in the order added.
     */
    private val replies = ConcurrentLinkedQueue<Pair<Int, String>>()
    /**
     * Records each request as its path, a space and the body; the tests split on the first space.
     */
    private val server = ScriptedServer({ exchange, body -> "${exchange.requestURI.path} $body" }) {
        val (status, text) = replies.remove()
        ScriptedServer.Reply(text, status)
    }
    private val seen = server.seen

    @After
    fun tearDown() {
        // Stops the server created for this test instance so it does not outlive the test.
        server.stop()
    }

    @Test
    fun getsTheSettingsAgainWithTheRenewedSpPassport() = StandInCar.withLocalRepository { repository ->
        replies.add(401 to """{"resultCode":"10000301","message":"sp passport expired"}""")
        // Second reply: the auth-user answer whose spPassport pp2 the retried get must carry.
        replies.add(200 to """{"resultCode":"0","message":"ok","spPassport":"pp2","spPassportExpiresIn":"3600",
            "sub":"authsub","corporationLimitFlg":"0","carInfoList":[]}""")
        // Third reply: the settings for the retried get, holding one notification setting.
        replies.add(200 to """{"resultCode":"0","message":"ok","userNotificationSetting":{"callResult":"OK",
            "callResultCode":"0","callResutlMessage":"","notificationSetting":[{"notificationType":"NC99",
            "pushNotificationSetting":"1"}]},"userCarNotificationSetting":null}""")

        // Only the fourth argument is set, and it appears in the body as
        // getUserNotificationSetting "1".
        val result = runBlocking { repository.getNotificationSettings(null, null, null, "1", null, null, null) }

        // ApiResult.Success wraps the SuccessResponse, so the parsed answer sits one level deeper,
        // under data.body.
        val answer = (result as ApiResult.Success).data as SuccessResponse<FUNC117_ResponseNotificationSettings>
        assertEquals("NC99", answer.body.userNotificationSetting!!.notificationSetting!!.single().notificationType)
        // Each recorded line starts with the path, so the text before the first space is the path.
        val paths = seen.map { it.substringBefore(' ') }
        assertEquals(listOf("/opposite/notificationsettings", "/opposite/authuser", "/opposite/notificationsettings"), paths)
        // The retried get sends pp2 from the auth-user answer in place of the expired passport.
        assertTrue(seen.last(), seen.last().contains("\"spPassport\":\"pp2\""))
        assertTrue(seen.last(), seen.last().contains("\"getUserNotificationSetting\":\"1\""))
    }

    @Test
    fun setsTheCarsPushSettings() = StandInCar.withLocalRepository { repository ->
        replies.add(200 to """{"resultCode":"0","message":"ok","supportAddressErrorCode":null}""")

        val result = runBlocking {
            // Group and two relation values are given, and only the push block among the optional
            // settings.
            repository.setNotificationSettings(
                "T-CONNECT", "A", "A",
                pushNotificationOnly = RequestPushNotificationOnly(listOf(RequestNotificationSetting("NC03", "1")))
            )
        }

        val answer = (result as ApiResult.Success).data as SuccessResponse<FUNC119_ResponseSetNotificationSettings>
        assertEquals("0", answer.body.resultCode)
        // Exactly one request was sent; limit 2 keeps any spaces inside the body intact.
        val (path, body) = seen.single().split(' ', limit = 2)
        assertEquals("/opposite/setnotificationsettings", path)
        // The relation value is sent as hashedRelationId.
        assertTrue(body, body.contains("\"hashedRelationId\":\"A\""))
        // The push block is written nested, with its list under notificationSetting.
        assertTrue(body, body.contains("\"pushNotificationOnly\":{\"notificationSetting\":[{\"notificationType\":\"NC03\",\"pushNotificationSetting\":\"1\"}]}"))
    }
}
