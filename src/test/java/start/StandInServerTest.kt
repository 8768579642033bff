package start

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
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
import app.veldevex.SuccessResponse
import auth.model.CarIdentificationInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174_Temperature
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC343_RequestRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.RealtimeStatus
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.RemoteHvac
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC343_ResponseRemoteControl
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import config.DispatcherConfig
import config.ParserConfig
import crypt.AesCrypter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel.ProcessStateSplash
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import license.response.LicenseApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/**
 * The app's own clients against the server stand-in (stubs/server): the splash's config steps read the
 * config site's files and go on to the screen before login; a sign-in on the OneID page, as the browser
 * sends it, gives the code that the repository's token request exchanges, and the app server's
 * auth-user answer stores the account's cars; a wrong password comes back as access_denied; an air
 * conditioner start of the selected car shows in the next vehicle status.
 */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {
    private lateinit var server: StandInServer
    private lateinit var repository: DataRepository
    private lateinit var databases: List<androidx.room.RoomDatabase>

    @Before
    fun setUp() {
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
    }

    @After
    fun tearDown() {
        databases.forEach { it.close() }
        server.stop()
        listOf(ServerEndpoints.PROPERTY, "app.oneid.redirect_uri").forEach { System.clearProperty(it) }
    }

    /** Runs the splash's config steps as its run does, from the config list to the transition. */
    private fun runSplashConfigSteps(): NavDirections? {
        val viewModel = MU21_01_SplashViewModel(repository, SavedStateHandle())
        var step: ProcessStateSplash? = ProcessStateSplash.REQUEST_CONFIG_FILE_LIST
        runBlocking {
            while (step != null) {
                viewModel.handleProcessState(step!!)
                step = viewModel.processState
            }
        }
        assertEquals(null, viewModel.dialogEvent.value)
        return viewModel.navigateEvent.value
    }

    @Test
    fun splashConfigStepsReadTheConfigSiteAndGoToTheScreenBeforeLogin() {
        // The first start shows the tutorial; once it was shown, the screen before login follows.
        assertEquals(R.id.action_mu21_01_splash_fragment_to_mu37_01_tutorial_fragment, runSplashConfigSteps()?.actionId)
        repository.configurationStorage.saveTutorialStatus(app.tutorial.TutorialEnableFlg.DISABLE)
        assertEquals(R.id.action_top_before_login, runSplashConfigSteps()?.actionId)
        assertEquals(server.root() + "oneid/authorize", repository.database.getItemDao2().getFirst()?.authz)
    }

    /** The browser's part: the sign-in page's form sent with [id] and [password]; the redirect it answers. */
    private fun signInOnThePage(authorizeUrl: Uri, id: String, password: String): Uri {
        val fields = authorizeUrl.queryParameterNames.associateWith { authorizeUrl.getQueryParameter(it) ?: "" } +
            mapOf("id" to id, "password" to password)
        val body = fields.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val connection = URL(server.root() + "oneid/authorize").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(302, connection.responseCode)
        return Uri.parse(connection.getHeaderField("Location"))
    }

    /**
     * Signs in as the browser and the app do: the sign-in page's form with the account's id, the token
     * request for the code it redirects with, then the app server's auth-user request.
     */
    private fun signIn(): app.veldevex.ApiResult<*> {
        val callback = signInOnThePage(repository.sessionUrl()!!, "driver@example.test", "drive-1234")
        assertEquals("auth", callback.lastPathSegment)
        val verifier = repository.encryptedPrefs.encryptedPrefs.getString("KEY_AUTH_CODE_VERIFIER", null)!!
        val token = runBlocking { repository.requestAccessToken(callback.getQueryParameter("code")!!, verifier) }
        assertTrue(token.toString(), token is ApiSuccess)
        val tokens = (token as ApiSuccess).value
        repository.saveTokens(tokens.accessToken, tokens.refreshToken, tokens.expiresIn)
        return runBlocking { repository.requestAuthUser(FunctionCaller.DEFAULT) }
    }

    @Test
    fun signInGivesTheCodeThatTheTokenRequestExchangesAndTheAccountsCars() {
        runSplashConfigSteps()
        val refused = signInOnThePage(repository.sessionUrl()!!, "driver@example.test", "wrong")
        assertEquals("access_denied", refused.getQueryParameter("error"))

        val authUser = signIn()
        assertTrue(authUser.toString(), authUser is app.veldevex.ApiResult.Success)
        @Suppress("UNCHECKED_CAST")
        val added = (authUser as app.veldevex.ApiResult.Success<Pair<List<CarIdentificationInfo>, *>>).data.first
        assertEquals(listOf("rel-0001", "rel-0002"), added.map { it.relationId })
    }

    @Test
    fun anAirConditionerStartShowsInTheNextVehicleStatus() {
        runSplashConfigSteps()
        signIn()
        repository.selectCar("T-CONNECT", "rel-0001", "1")
        val start = FUNC343_RequestRemoteControl(
            remoteHvac = RemoteHvac(sw = 1, temperature = FUNC174_Temperature(settingType = 0, settingTemperature = 24.0f)),
            realtimeStatus = RealtimeStatus(count = 1, interval = 60),
        )
        val started = runBlocking { repository.requestRemoteControl(start) }
        assertTrue(started.toString(), started is SuccessResponse<*>)
        val requestNo = ((started as SuccessResponse<*>).body as FUNC343_ResponseRemoteControl).appRequestNo

        val status = runBlocking { repository.requestVehicleInformation("BF003", requestNo) }
        assertTrue(status.toString(), status is SuccessResponse<*>)
        val body = (status as SuccessResponse<*>).body as FUNC001_ResponseVehicleInformation
        assertEquals(0, body.remoteControlResult?.status)
        assertEquals(1, body.vehicleInfo?.remoteHvacInfo?.remoteHvacMode)
        assertEquals(24.0f, body.vehicleInfo?.remoteHvacInfo?.settingTemperature ?: 0f, 0.01f)
    }
}
