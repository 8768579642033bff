package app.remote.timer

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import api.oneid.ApiSuccess
import api.oneid.OneIdApiClient
import api.oneid.OneIdClient
import api.result.SylevoApiClient
import app.api.ConfigSiteClient
import app.api.HttpClientHolder
import app.battery.initialize
import app.data.EconOperableSpecs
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
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel.ProcessStateSplash
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.SettingReferrer
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.util.MessageId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalTime
import server.StandInServer
import timersetting.ReserveCompleteAction
import timersetting.TimerSettingViewModel
import timersetting.saveReserve

/**
 * The charge timer against the server stand-in, signed in as the account's user with its e-connect car selected:
 * a timer set on the timer setting screen (MU76_10) reaches the car, the timer list (MU76_08) shows it and the
 * battery screen (MU76_01) shows it as the next charge; deleting a timer the car no longer has shows the app's
 * own message.
 */
@RunWith(RobolectricTestRunner::class)
class ChargeTimerTest {
    private lateinit var server: StandInServer
    private lateinit var repository: DataRepository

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
        repository = DataRepository(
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
        signIn()
        repository.selectCar("group-a", "rel-0001", "1")
        repository.carDatabase.chargeInfoQueryDao()
            .insertAll(EconOperableSpecs("group-a", "rel-0001", true, true, false, true, null))
    }

    @After
    fun tearDown() {
        server.stop()
        listOf(ServerEndpoints.PROPERTY, "app.oneid.redirect_uri").forEach { System.clearProperty(it) }
    }

    /** The splash's config steps, the sign-in page as the browser sends it, the token and auth-user requests. */
    private fun signIn() {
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
        connection.outputStream.use { out ->
            out.write(fields.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        val code = Uri.parse(connection.getHeaderField("Location")).getQueryParameter("code")!!
        val verifier = repository.encryptedPrefs.encryptedPrefs.getString("KEY_AUTH_CODE_VERIFIER", null)!!
        val tokens = (runBlocking { repository.requestAccessToken(code, verifier) } as ApiSuccess).value
        repository.saveTokens(tokens.accessToken, tokens.refreshToken, tokens.expiresIn)
        runBlocking { repository.requestAuthUser(FunctionCaller.DEFAULT) }
    }

    private fun runUntil(done: () -> Boolean) {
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

    /** The timer list as its fragment opens it (displayInit with a reload, on IO). */
    private fun openList(): TimerSettingListViewModel {
        val list = TimerSettingListViewModel(repository, SavedStateHandle())
        val job = list.viewModelScope.launch(Dispatchers.IO) { list.displayInit(true) }
        runUntil { job.isCompleted }
        return list
    }

    @Test
    fun aTimerSetOnTheScreenReachesTheCarAndShowsInTheListAndOnTheBatteryScreen() {
        val timer = MD76_TimerSettingData(settingType = 1, startTime = LocalTime.of(1, 30), weekList = listOf(1, 3))
        val setting = TimerSettingViewModel(repository,
            SavedStateHandle(mapOf("editData" to timer, "referrer" to SettingReferrer.INSERT)))
        // As MU76_10's save button (reserveEnabled) starts it.
        setting.viewModelScope.launch(Dispatchers.IO) { setting.saveReserve() }
        runUntil { setting.navigateEvent.value != null || setting.dialogEvent.value != null }
        assertTrue("${setting.dialogEvent.value}", setting.navigateEvent.value is ReserveCompleteAction)

        val row = openList().timerSettingDataList.value!!.single()
        assertEquals(listOf(true, 1, LocalTime.of(1, 30), listOf(1, 3)),
            listOf(row.reserveStatus, row.settingType, row.startTime, row.weekList))

        val battery = MU76_01_BatteryViewModel(repository, SavedStateHandle())
        battery.context = RuntimeEnvironment.getApplication()
        val job = battery.viewModelScope.launch(Dispatchers.Main) { battery.initialize() }
        runUntil { job.isCompleted }
        val next = battery.nextReservationInfo.value!!
        assertTrue(next, next.contains("01:30") &&
            next != battery.context!!.getString(R.string.mu76_01_text_NextChargeMessage_08))
    }

    @Test
    fun deletingATimerTheCarNoLongerHasShowsTheAppsMessage() {
        val list = openList()
        list.selectedSettingId.value = 7
        // As the delete confirmation's positive answer starts it.
        val job = list.viewModelScope.launch(Dispatchers.IO) { list.deleteReserve() }
        runUntil { job.isCompleted && list.dialogEvent.value != null }

        assertEquals(MessageId.E20091.message, list.dialogEvent.value!!.message)
    }
}
