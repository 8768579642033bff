package alroza

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import api.oneid.ApiSuccess
import app.network.ServerEndpoints
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel.ProcessStateSplash
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RegistData
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RequestDate
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RequestGetHydrogenInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * A hydrogen filling record sent to the server stand-in (FUNC454, as the filling-record screen sends it through the
 * hydrogen view model's fetch) comes back in the answer, is stored, and shows in the footer's list and in its month.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class HydrogenRecordServerTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start("http://127.0.0.1:0/", StandInServer.defaultData())
        System.setProperty(ServerEndpoints.PROPERTY, server.root())
        System.setProperty("app.oneid.redirect_uri", "carapp://deeplink.example/auth")
    }

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
        server.stop()
        listOf(ServerEndpoints.PROPERTY, "app.oneid.redirect_uri").forEach { System.clearProperty(it) }
    }

    /** The splash's config steps and the sign-in with the stand-in's account, as StandInServerTest runs them. */
    private fun signIn(repository: DataRepository) {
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
            mapOf("id" to "driver@example.test", "password" to "drive-1234")
        val connection = URL(server.root() + "oneid/authorize").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use {
            it.write(fields.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        val callback = Uri.parse(connection.getHeaderField("Location"))
        val verifier = repository.encryptedPrefs.encryptedPrefs.getString("KEY_AUTH_CODE_VERIFIER", null)!!
        val token = runBlocking { repository.requestAccessToken(callback.getQueryParameter("code")!!, verifier) }
        val tokens = (token as ApiSuccess).value
        repository.saveTokens(tokens.accessToken, tokens.refreshToken, tokens.expiresIn)
        runBlocking { repository.requestAuthUser(FunctionCaller.DEFAULT) }
    }

    @Test
    fun aRecordSentShowsInTheListAndItsMonth() {
        val context = RuntimeEnvironment.getApplication()
        host.AndroidKeyStoreStandIn.install()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setApiKey("local-host").setProjectId("local-host").build())
        }
        val repository = GlobalContext.get().get<DataRepository>()
        signIn(repository)
        repository.selectCar("T-CONNECT", "rel-0001", "1")
        val viewModel = AlroZaViewModel(repository, SavedStateHandle())
        val record = FUNC454_RequestGetHydrogenInfo("", FUNC454_RequestGetHydrogenInfo.Operation.REGIST, null,
            FUNC454_RegistData(FUNC454_RequestDate("2024", "3", "10", "1", "30"), "4.5", "7200", "12000", null))
        var done = false

        val answer = runBlocking {
            viewModel.fetchHydrogenInfo("T-CONNECT", "rel-0001", "APIPROCCESS_INSERT_HYDROGEN_RECORD_DIALOG_ID_ERROR", record) { done = it }
        }
        runBlocking { viewModel.getHydrogenInfo().join() }
        ShadowLooper.idleMainLooper()

        assertEquals(true, done)
        assertEquals(listOf("1"), answer!!.apiResponse!!.spml!!.fuelInfoList!!.map { it.seqNo })
        assertEquals(listOf("1"), viewModel.displayList.value!!.map { it.seqNo })
        assertEquals(listOf("202403"), viewModel.displayMonthList.value!!.map { it.month })
    }
}
