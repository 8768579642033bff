/*
 * Each test runs its checks inside StandInCar.withLocalRepository, on the repository it receives.
 * The first test queues one FUNC029 answer before each of two requestAuthUserWithAccessToken
 * calls, so the second answer is compared against the cars stored from the first. The second test
 * sends no request: it feeds two FUNC117 answers straight into updateNotificationSettings and
 * checks that the later one wins.
 */
package jp.co.melneren.mytoyotaplus.repository

import app.remote.ScriptedServer
import app.remote.StandInCar
import app.veldevex.ApiResult
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC117_ResponseNotificationSettings
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.NotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.PushNotificationOnly
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.PushNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.SecuritySet
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.SecuritySetNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.UserCarNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.UserNotificationSetting
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * FUNC029 through DataRepository.requestAuthUserWithAccessToken against a server on this machine:
 * the cars the server answers are stored, and the result names the cars added and removed since the
 * last answer (with their car flag rows created / deleted). A FUNC117 answer (notification settings)
 * is stored for the user and in place of the car's stored groups.
 */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryAuthUserTest {
    /**
     * Each request is recorded as its method, its path and its sub header, the form asserted at
     * the end of the first test.
     */
    private val server = ScriptedServer({ exchange, _ ->
        "${exchange.requestMethod} ${exchange.requestURI.path} sub=${exchange.requestHeaders.getFirst("sub")}" })
    private val replies = server.replies
    private val seen = server.seen

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Builds a successful FUNC029 body with one T-CONNECT car per argument, each id as its
     * hashedRelationId; no arguments give an empty carInfoList.
     */
    private fun reply(vararg cars: String) = """{"resultCode":"0","message":"ok","spPassport":"pp","spPassportExpiresIn":"3600",
        "sub":"authsub","corporationLimitFlg":"0","carInfoList":[${cars.joinToString(",") {
            """{"groupName":"T-CONNECT","hashedRelationId":"$it","authorityType":"1"}""" }}]}"""

    @Test
    fun storesTheCarsAndReportsTheAddedAndRemovedOnes() {
        StandInCar.withLocalRepository { repository ->
            replies.add(reply("A", "B"))
            val first = runBlocking { repository.requestAuthUserWithAccessToken(FunctionCaller.DEFAULT, "user1", "dev1", "tok1") }
            // data is a Pair: first the cars added, second the cars removed. The cast also
            // smart-casts first, so first.data works on the next line.
            val added = (first as ApiResult.Success).data.first
            assertEquals(listOf("A", "B"), added.map { it.relationId })
            assertTrue(first.data.second.isEmpty())
            assertEquals(2, repository.getCarInfoList().size)
            assertNotNull(repository.findCarFlag("T-CONNECT", "A"))

            // Only B this time: A must come back as removed and lose its car flag row, while B
            // keeps its own.
            replies.add(reply("B"))
            val second = runBlocking { repository.requestAuthUserWithAccessToken(FunctionCaller.DEFAULT, "user1", "dev1", "tok1") }
            val data = (second as ApiResult.Success).data
            assertTrue(data.first.isEmpty())
            assertEquals(listOf("A"), data.second.map { it.relationId })
            assertNull(repository.findCarFlag("T-CONNECT", "A"))
            assertNotNull(repository.findCarFlag("T-CONNECT", "B"))
            // peek reads the oldest recorded request without removing it; its sub header carries
            // the user id passed to the call.
            assertEquals("POST /opposite/authuser sub=user1", seen.peek())
        }
    }

    @Test
    fun storesTheNotificationSettingsAnswerOfTheUserAndTheCar() {
        StandInCar.withLocalRepository { repository ->
            val userDb = repository.userDatabase
            // Builds a FUNC117 answer whose push value fills NU01, NP01 and the last field of
            // NS01; NP02 is always "0".
            fun answer(push: String) = FUNC117_ResponseNotificationSettings(
                "0", "ok",
                UserNotificationSetting("OK", "0", "", listOf(NotificationSetting("NU01", push))),
                UserCarNotificationSetting(
                    PushNotificationOnly("OK", "0", "", listOf(PushNotificationSetting("NP01", push), PushNotificationSetting("NP02", "0"))),
                    SecuritySet("OK", "0", "", listOf(SecuritySetNotificationSetting("NS01", "1", "0", push)), "0600", "1"),
                    null
                )
            )
            repository.updateNotificationSettings("T-CONNECT", "A", answer("1"))
            // The second answer replaces the first, so the lists come back with "0" and each type
            // only once.
            repository.updateNotificationSettings("T-CONNECT", "A", answer("0"))
            assertEquals(listOf("NP01" to "0", "NP02" to "0"),
                repository.getPushNotificationSettings("T-CONNECT", "A").map { it.notificationType to it.pushNotificationSetting }.sortedBy { it.first })
            val security = repository.getSecuritySettingNotifications("T-CONNECT", "A").single()
            assertEquals("0", security.pushNotificationSetting)
            assertEquals("0600", security.resumeTime)
            // Car B received nothing, so the settings are stored per car.
            assertTrue(repository.getPushNotificationSettings("T-CONNECT", "B").isEmpty())
            // The user-level NU01 row lives in userDatabase's token table, apart from the car's
            // groups.
            assertEquals(listOf("NU01" to "0"), userDb.getTokenDao().getEntries().map { it.notificationType to it.pushNotificationSetting })
        }
    }
}
