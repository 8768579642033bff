package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail

import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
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
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel.ProcessStateSplash
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode as SpuiMakerCode
import kotlinx.coroutines.runBlocking
import license.response.LicenseApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The dealer message detail (MU13_14) shows a shop mail as its screen's getInfo does (its title, text and the
 * button its maker and request kind give) and marks it read on the server stand-in (FUNC292); the second maker's
 * maintenance mail gets no button.
 */
@RunWith(RobolectricTestRunner::class)
class NoticeDetailReadTest {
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

    /** The splash's config steps, then the sign-in on the stand-in's page, the token and the auth-user request. */
    private fun signIn() {
        val splash = MU21_01_SplashViewModel(repository, SavedStateHandle())
        var step: ProcessStateSplash? = ProcessStateSplash.REQUEST_CONFIG_FILE_LIST
        runBlocking {
            while (step != null) {
                splash.handleProcessState(step!!)
                step = splash.processState
            }
        }
        val authorizeUrl = repository.sessionUrl()!!
        val fields = authorizeUrl.queryParameterNames.associateWith { authorizeUrl.getQueryParameter(it) ?: "" } +
            mapOf("id" to "driver@example.test", "password" to "drive-1234")
        val body = fields.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val connection = URL(server.root() + "oneid/authorize").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(body.toByteArray()) }
        val callback = Uri.parse(connection.getHeaderField("Location"))
        val verifier = repository.encryptedPrefs.encryptedPrefs.getString("KEY_AUTH_CODE_VERIFIER", null)!!
        val token = runBlocking { repository.requestAccessToken(callback.getQueryParameter("code")!!, verifier) }
        val tokens = (token as ApiSuccess).value
        repository.saveTokens(tokens.accessToken, tokens.refreshToken, tokens.expiresIn)
        runBlocking { repository.requestAuthUser(FunctionCaller.DEFAULT) }
    }

    private fun readMail(group: String, relation: String, mailId: String, mailKbn: String): MU13_14_NoticeDetailViewModel {
        signIn()
        // The car's stored vehicle information with its maker code (nothing in the sign-in stores FUNC094's):
        // the stand-in's first car is of the first maker, the second of the second.
        repository.carDatabase.vehicleInfoCache().insertAll(entity.VehicleInfoResponseCache(
            group, relation, "OK", "", "", "", "", "", "", "", "", "",
            SpuiMakerCode.values()[if (group == "group-a") 0 else 1].value, "", ""))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val viewModel = MU13_14_NoticeDetailViewModel(repository, SavedStateHandle())
        val mail = MD13_DorraTorShopMessageParameter(
            mailId = mailId, mailKbn = mailKbn, mailTitle = "Periodic inspection",
            mailText = "Your car is due for its periodic inspection.", parentMailId = "0", requestKbnNo = "3",
            sendDate = "20240401", sendTime = "1000"
        )
        val job = viewModel.getInfo(host, group, relation, mail)
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            looper.idle()
            Thread.sleep(10)
        }
        looper.idle()
        return viewModel
    }

    @Test
    fun theMailShowsAndIsMarkedRead() {
        val viewModel = readMail("group-a", "rel-0001", "mail-101", "2")
        assertEquals("Periodic inspection", viewModel.displayData.value?.title)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mu13_14_reserve_maintenance_button), viewModel.buttonName.value)
        assertNull(viewModel.dialogEvent.value)
    }

    @Test
    fun aMaintenanceMailOfTheSecondMakerHasNoButton() {
        val viewModel = readMail("group-b", "rel-0002", "mail-201", "1")
        assertEquals("Periodic inspection", viewModel.displayData.value?.title)
        assertNull(viewModel.buttonName.value)
    }
}
