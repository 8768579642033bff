package jalritix

import android.net.Uri
import androidx.room.Room
import api.oneid.ApiSuccess
import api.oneid.OneIdApiClient
import api.oneid.OneIdClient
import api.result.SylevoApiClient
import app.api.ConfigSiteClient
import app.api.HttpClientHolder
import app.network.ApiServiceFactory
import app.network.ServerEndpoints
import app.prefs2.EncryptedPrefsStore
import app.veldevex.SpuiHttpClient
import app.veldevex.SpuiRemoteApi
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import config.DispatcherConfig
import config.ParserConfig
import crypt.AesCrypter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import license.response.LicenseApiClient
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/**
 * The car log tests' setting: the server stand-in started, the app's repository signed in with the
 * stand-in's account (sign-in page, token, auth-user, as StandInServerTest does) and its first car selected.
 */
abstract class SignedInCarLog {
    protected lateinit var server: StandInServer
    protected lateinit var repository: DataRepository
    private lateinit var databases: List<androidx.room.RoomDatabase>

    @Before
    fun signInAndSelectTheCar() {
        server = StandInServer.start("http://127.0.0.1:0/", StandInServer.defaultData())
        System.setProperty(ServerEndpoints.PROPERTY, server.root())
        System.setProperty("app.oneid.redirect_uri", "carapp://deeplink.example/auth")
        host.AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setApiKey("local-host").setProjectId("local-host").build())
        }
        val parser = ParserConfig()
        val dispatcher = DispatcherConfig()
        val prefs = EncryptedPrefsStore(context)
        val userDb = Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java).allowMainThreadQueries().build()
        val carDb = Room.inMemoryDatabaseBuilder(context, CarDatabase::class.java).allowMainThreadQueries().build()
        val appDb = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        databases = listOf(userDb, carDb, appDb)
        repository = DataRepository(
            prefs, appDb, userDb, carDb,
            SylevoApiClient(api.result.ApiClient(dispatcher), parser),
            SpuiRemoteApi(SpuiHttpClient(dispatcher), parser),
            OneIdClient(OneIdApiClient(dispatcher), parser),
            ConfigSiteClient(HttpClientHolder(dispatcher), parser),
            LicenseApiClient(HttpClientHolder(dispatcher), parser),
            ApiServiceFactory(app.network.ApiClient(dispatcher), parser),
            AesCrypter(prefs)
        )
        runBlocking {
            val splash = jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash
                .MU21_01_SplashViewModel(repository, androidx.lifecycle.SavedStateHandle())
            var step: jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash
                .MU21_01_SplashViewModel.ProcessStateSplash? =
                jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash
                    .MU21_01_SplashViewModel.ProcessStateSplash.REQUEST_CONFIG_FILE_LIST
            while (step != null) {
                splash.handleProcessState(step!!)
                step = splash.processState
            }
        }
        val authorize = repository.sessionUrl()!!
        val fields = authorize.queryParameterNames.associateWith { authorize.getQueryParameter(it) ?: "" } +
            mapOf("id" to "driver@example.test", "password" to "drive-1234")
        val connection = URL(server.root() + "oneid/authorize").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { out ->
            out.write(fields.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        val callback = Uri.parse(connection.getHeaderField("Location"))
        val verifier = repository.encryptedPrefs.encryptedPrefs.getString("KEY_AUTH_CODE_VERIFIER", null)!!
        val tokens = (runBlocking { repository.requestAccessToken(callback.getQueryParameter("code")!!, verifier) } as ApiSuccess).value
        repository.saveTokens(tokens.accessToken, tokens.refreshToken, tokens.expiresIn)
        runBlocking { repository.requestAuthUser(FunctionCaller.DEFAULT) }
        repository.selectCar("group-a", "rel-0001", "1")
    }

    @After
    fun stopTheServer() {
        databases.forEach { it.close() }
        server.stop()
        listOf(ServerEndpoints.PROPERTY, "app.oneid.redirect_uri").forEach { System.clearProperty(it) }
    }
}
