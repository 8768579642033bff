package jp.co.melneren.mytoyotaplus.repository

import androidx.room.Room
import api.oneid.OneIdApiClient
import api.oneid.OneIdClient
import api.result.SylevoApiClient
import app.api.ConfigSiteClient
import app.api.HttpClientHolder
import app.network.ApiServiceFactory
import app.network.ServerEndpoints
import app.prefs2.EncryptedPrefsStore
import app.veldevex.ApiResult
import app.veldevex.SpuiHttpClient
import app.veldevex.SpuiRemoteApi
import com.sun.net.httpserver.HttpServer
import config.DispatcherConfig
import config.ParserConfig
import crypt.AesCrypter
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase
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
import license.response.LicenseApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * FUNC029 through DataRepository.requestAuthUserWithAccessToken against a server on this machine:
 * the cars the server answers are stored, and the result names the cars added and removed since the
 * last answer (with their car flag rows created / deleted). A FUNC117 answer (notification settings)
 * is stored for the user and in place of the car's stored groups.
 */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryAuthUserTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val replies = ConcurrentLinkedQueue<String>()
    private val seen = ConcurrentLinkedQueue<String>()

    init {
        server.createContext("/") { exchange ->
            seen.add("${exchange.requestMethod} ${exchange.requestURI.path} sub=${exchange.requestHeaders.getFirst("sub")}")
            exchange.requestBody.readBytes()
            val bytes = replies.remove().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty(ServerEndpoints.PROPERTY)
    }

    private fun reply(vararg cars: String) = """{"resultCode":"0","message":"ok","spPassport":"pp","spPassportExpiresIn":"3600",
        "sub":"authsub","corporationLimitFlg":"0","carInfoList":[${cars.joinToString(",") {
            """{"groupName":"T-CONNECT","hashedRelationId":"$it","authorityType":"1"}""" }}]}"""

    @Test
    fun storesTheCarsAndReportsTheAddedAndRemovedOnes() {
        System.setProperty(ServerEndpoints.PROPERTY, "http://127.0.0.1:${server.address.port}/")
        host.AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        val parser = ParserConfig()
        val dispatcher = DispatcherConfig()
        val prefs = EncryptedPrefsStore(context)
        val userDb = Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java).allowMainThreadQueries().build()
        val carDb = Room.inMemoryDatabaseBuilder(context, CarDatabase::class.java).allowMainThreadQueries().build()
        val appDb = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val repository = DataRepository(
            prefs, appDb, userDb, carDb,
            SylevoApiClient(api.result.ApiClient(dispatcher), parser),
            SpuiRemoteApi(SpuiHttpClient(dispatcher), parser),
            OneIdClient(OneIdApiClient(dispatcher), parser),
            ConfigSiteClient(HttpClientHolder(dispatcher), parser),
            LicenseApiClient(HttpClientHolder(dispatcher), parser),
            ApiServiceFactory(app.network.ApiClient(dispatcher), parser),
            AesCrypter(prefs)
        )
        try {
            replies.add(reply("A", "B"))
            val first = runBlocking { repository.requestAuthUserWithAccessToken(FunctionCaller.DEFAULT, "user1", "dev1", "tok1") }
            val added = (first as ApiResult.Success).data.first
            assertEquals(listOf("A", "B"), added.map { it.relationId })
            assertTrue(first.data.second.isEmpty())
            assertEquals(2, repository.getCarInfoList().size)
            assertNotNull(repository.findCarFlag("T-CONNECT", "A"))

            replies.add(reply("B"))
            val second = runBlocking { repository.requestAuthUserWithAccessToken(FunctionCaller.DEFAULT, "user1", "dev1", "tok1") }
            val data = (second as ApiResult.Success).data
            assertTrue(data.first.isEmpty())
            assertEquals(listOf("A"), data.second.map { it.relationId })
            assertNull(repository.findCarFlag("T-CONNECT", "A"))
            assertNotNull(repository.findCarFlag("T-CONNECT", "B"))
            assertEquals("POST /opposite/authuser sub=user1", seen.peek())
        } finally {
            userDb.close(); carDb.close(); appDb.close()
        }
    }

    @Test
    fun storesTheNotificationSettingsAnswerOfTheUserAndTheCar() {
        host.AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        val parser = ParserConfig()
        val dispatcher = DispatcherConfig()
        val prefs = EncryptedPrefsStore(context)
        val userDb = Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java).allowMainThreadQueries().build()
        val carDb = Room.inMemoryDatabaseBuilder(context, CarDatabase::class.java).allowMainThreadQueries().build()
        val appDb = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val repository = DataRepository(
            prefs, appDb, userDb, carDb,
            SylevoApiClient(api.result.ApiClient(dispatcher), parser),
            SpuiRemoteApi(SpuiHttpClient(dispatcher), parser),
            OneIdClient(OneIdApiClient(dispatcher), parser),
            ConfigSiteClient(HttpClientHolder(dispatcher), parser),
            LicenseApiClient(HttpClientHolder(dispatcher), parser),
            ApiServiceFactory(app.network.ApiClient(dispatcher), parser),
            AesCrypter(prefs)
        )
        fun answer(push: String) = FUNC117_ResponseNotificationSettings(
            "0", "ok",
            UserNotificationSetting("OK", "0", "", listOf(NotificationSetting("NU01", push))),
            UserCarNotificationSetting(
                PushNotificationOnly("OK", "0", "", listOf(PushNotificationSetting("NP01", push), PushNotificationSetting("NP02", "0"))),
                SecuritySet("OK", "0", "", listOf(SecuritySetNotificationSetting("NS01", "1", "0", push)), "0600", "1"),
                null
            )
        )
        try {
            repository.updateNotificationSettings("T-CONNECT", "A", answer("1"))
            repository.updateNotificationSettings("T-CONNECT", "A", answer("0"))
            assertEquals(listOf("NP01" to "0", "NP02" to "0"),
                repository.getPushNotificationSettings("T-CONNECT", "A").map { it.notificationType to it.pushNotificationSetting }.sortedBy { it.first })
            val security = repository.getSecuritySettingNotifications("T-CONNECT", "A").single()
            assertEquals("0", security.pushNotificationSetting)
            assertEquals("0600", security.resumeTime)
            assertTrue(repository.getPushNotificationSettings("T-CONNECT", "B").isEmpty())
            assertEquals(listOf("NU01" to "0"), userDb.getTokenDao().getEntries().map { it.notificationType to it.pushNotificationSetting })
        } finally {
            userDb.close(); carDb.close(); appDb.close()
        }
    }
}
