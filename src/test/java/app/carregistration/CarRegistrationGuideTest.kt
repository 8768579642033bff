package app.carregistration

import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import api.oneid.ApiSuccess
import app.di.BrandResources
import app.main.MainViewModel
import app.network.ServerEndpoints
import app.ui.binding.CarRegistrationGuideBinding
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel.ProcessStateSplash
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideFragment
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The car registration guide MU37_02 (with the app's Application, Koin and the server stand-in): its next button
 * asks the server for a session URL of the stored registration page and hands it to the activity's browser; with
 * no registration page stored it shows the app's internal-error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class CarRegistrationGuideTest {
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

    private fun idle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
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

    /** Opens the guide in an activity and taps its next button; the activity's view model. */
    private fun openGuideAndTapNext(): Pair<MU37_02_CarRegistrationGuideFragment, MainViewModel> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val guide = MU37_02_CarRegistrationGuideFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, guide, "guide").commitNow()
        idle()
        DataBindingUtil.getBinding<CarRegistrationGuideBinding>(guide.requireView())!!.nextButton.performClick()
        idle()
        return guide to guide.getViewModel()
    }

    private fun startApp(): DataRepository {
        val context = RuntimeEnvironment.getApplication()
        host.AndroidKeyStoreStandIn.install()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setApiKey("local-host").setProjectId("local-host").build())
        }
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
        BrandResources.instance = BrandResources(ContextThemeWrapper(context, R.style.AppTheme))
        return GlobalContext.get().get()
    }

    @Test
    fun nextOpensTheRegistrationPageThroughASessionUrl() {
        signIn(startApp())
        val (_, activityModel) = openGuideAndTapNext()

        val page = activityModel.customTabsEvent.value!!
        assertEquals(server.root() + "oneid/session/page", page.buildUpon().clearQuery().build().toString())
        assertEquals(server.root() + "pages/registerTConnectWebUrl?client_id=mytoyotaplus", page.getQueryParameter("screen_path"))
    }

    @Test
    fun withNoRegistrationPageStoredNextShowsTheInternalError() {
        startApp()
        val (guide, activityModel) = openGuideAndTapNext()

        assertEquals(null, activityModel.customTabsEvent.value)
        assertEquals("InternalError", guide.getStateHolder().dialogEvent.value?.id)
    }
}
