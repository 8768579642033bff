package app.remote

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import api.oneid.ApiSuccess
import api.oneid.OneIdApiClient
import api.oneid.OneIdClient
import api.result.SylevoApiClient
import app.api.ConfigSiteClient
import app.api.HttpClientHolder
import app.data.EconOperableSpecs
import app.network.ApiServiceFactory
import app.network.ServerEndpoints
import app.prefs2.EncryptedPrefsStore
import app.settingnotification.SettingNotificationViewModel
import app.veldevex.SpuiHttpClient
import app.veldevex.SpuiRemoteApi
import config.DispatcherConfig
import config.ParserConfig
import crypt.AesCrypter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel.ProcessStateSplash
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite
import kotlinx.coroutines.runBlocking
import license.response.LicenseApiClient
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The remote-service tests' start: the server stand-in on this machine, the app's repository signed in to it as the
 * account's user (the splash's config steps, the sign-in page as the browser sends it, the token and auth-user
 * requests) with the e-connect car rel-0001 selected and its charge functions (charge, stop power supply, charging
 * timer) stored. As a test's rule, at the end the screens opened through [AppScreens] are closed (and the app's Koin
 * stopped) before the server stops.
 */
class StandInCar : ExternalResource() {
    val server: StandInServer = startServer()
    val repository: DataRepository

    init {
        repository = localRepository()
        signIn(repository, server)
        repository.selectCar("T-CONNECT", "rel-0001", "1")
        repository.carDatabase.chargeInfoQueryDao()
            .insertAll(EconOperableSpecs("T-CONNECT", "rel-0001", true, true, false, true, null))
    }

    fun stop() = stopServer(server)

    /** The car's notification settings read and stored as MU98_03 reads them (FUNC117) before it opens a setting. */
    fun readNotificationSettings() {
        val load = SettingNotificationViewModel(repository, UseCaseExternalSite(repository), SavedStateHandle())
            .swcUseApp("T-CONNECT", "rel-0001", true, "1", false)
        runUntil { load.isCompleted }
    }

    override fun after() {
        AppScreens.close()
        stop()
    }

    /**
     * The server stand-in alone, as a test's rule: started with the test ([startServer]); at the end the screens opened
     * through [AppScreens] closed (and Koin stopped), then the server stopped.
     */
    class Server : ExternalResource() {
        val server: StandInServer = startServer()

        override fun after() {
            AppScreens.close()
            stopServer(server)
        }
    }

    companion object {
        /** The server stand-in started, the app's clients and the sign-in's redirect pointed at it. */
        fun startServer(): StandInServer {
            val server = StandInServer.start("http://127.0.0.1:0/", StandInServer.defaultData())
            System.setProperty(ServerEndpoints.PROPERTY, server.root())
            System.setProperty("app.oneid.redirect_uri", "carapp://deeplink.example/auth")
            return server
        }

        fun stopServer(server: StandInServer) {
            server.stop()
            listOf(ServerEndpoints.PROPERTY, "app.oneid.redirect_uri").forEach { System.clearProperty(it) }
        }

        /**
         * Signs [repository] in to [server] as the account's user (or the account of [id] and [password]): the splash's config steps, the sign-in page as the
         * browser sends it, the token and auth-user requests.
         */
        fun signIn(repository: DataRepository, server: StandInServer,
                   id: String = "driver@example.test", password: String = "drive-1234") {
            val splash = MU21_01_SplashViewModel(repository, SavedStateHandle())
            var step: ProcessStateSplash? = ProcessStateSplash.REQUEST_CONFIG_FILE_LIST
            runBlocking {
                while (step != null) {
                    splash.handleProcessState(step!!)
                    step = splash.processState
                }
            }
            val page = repository.sessionUrl()!!
            val fields = page.queryParameterNames.associateWith { page.getQueryParameter(it) ?: "" } +
                mapOf("id" to id, "password" to password)
            val connection = URL(server.root() + "oneid/authorize").openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { out ->
                out.write(fields.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
            }
            val code = Uri.parse(connection.getHeaderField("Location")).getQueryParameter("code")!!
            val verifier = repository.encryptedPrefs.encryptedPrefs.getString("KEY_AUTH_CODE_VERIFIER", null)!!
            val tokens = (runBlocking { repository.requestAccessToken(code, verifier) } as ApiSuccess).value
            repository.saveTokens(tokens.accessToken, tokens.refreshToken, tokens.expiresIn)
            runBlocking { repository.requestAuthUser(FunctionCaller.DEFAULT) }
        }

        /**
         * The app's repository on in-memory databases (as the tests build it), its clients going to the server
         * that [ServerEndpoints.PROPERTY] names; nobody signed in.
         */
        fun localRepository(): DataRepository {
            AppScreens.hostParts()
            val context = RuntimeEnvironment.getApplication()
            val parser = ParserConfig()
            val dispatcher = DispatcherConfig()
            val prefs = EncryptedPrefsStore(context)
            return DataRepository(
                prefs,
                Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build(),
                Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java).allowMainThreadQueries().build(),
                Room.inMemoryDatabaseBuilder(context, CarDatabase::class.java).allowMainThreadQueries().build(),
                SylevoApiClient(api.result.ApiClient(dispatcher), parser),
                SpuiRemoteApi(SpuiHttpClient(dispatcher), parser),
                OneIdClient(OneIdApiClient(dispatcher), parser),
                ConfigSiteClient(HttpClientHolder(dispatcher), parser),
                LicenseApiClient(HttpClientHolder(dispatcher), parser),
                ApiServiceFactory(app.network.ApiClient(dispatcher), parser),
                AesCrypter(prefs)
            )
        }

        /** [block] run on a [localRepository], its three databases closed after it. */
        inline fun <T> withLocalRepository(block: (DataRepository) -> T): T {
            val repository = localRepository()
            try {
                return block(repository)
            } finally {
                repository.userDatabase.close(); repository.carDatabase.close(); repository.database.close()
            }
        }

        /** Runs the main looper until [read] gives a value (at most 20 s); the value. */
        fun <T> awaitValue(read: () -> T?): T {
            runUntil { read() != null }
            return read()!!
        }

        /** Runs the main looper until [done] holds (at most 20 s). */
        fun runUntil(done: () -> Boolean) {
            val looper = shadowOf(Looper.getMainLooper())
            val deadline = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < deadline) {
                looper.idle()
                Thread.sleep(10)
            }
            Thread.sleep(100)
            looper.idle()
            assertTrue(done())
        }
    }
}
