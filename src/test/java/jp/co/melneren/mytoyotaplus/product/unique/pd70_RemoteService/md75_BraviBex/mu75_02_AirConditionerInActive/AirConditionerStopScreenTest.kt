package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive

import app.remote.AppScreens
import app.remote.ScriptedServer
import app.remote.StandInCar.Companion.runUntil
import android.graphics.Rect
import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.cache3.BriviMexCache
import app.cache3.BriviMexOperationCache
import app.cache3.BriviMexReservationCache
import app.cache3.BriviMexStatusCache
import app.di.BrandResources
import airconditioner.support.StopEConnectCoroutine
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bravibex.RemoteAcLoadingToInActiveAction
import app.home.TopScreenJobTest
import app.ui.binding.Mu7502AirConditionerInActiveFragmentBinding
import app.ui.binding.Mu7502AirConditionerInActiveFragmentSettingBinding
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.MessageId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The in-active screen (MU75_02) opened as the loading screen opens it for a running e-connect air conditioner: it
 * shows the car's set temperature (FUNC001), and its stop button, once confirmed and re-authenticated, stops the air
 * conditioner (FUNC343 Sw 0, then FUNC001 for the command's result) and moves on to the stop completion (MU75_12); a
 * stop the car refuses shows the app's stop-error message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class AirConditionerStopScreenTest {
    private val server = ScriptedServer()
    private val replies = server.replies
    private val seen = server.seen

    @After
    fun tearDown() {
        AppScreens.close()
        server.stop()
    }

    // FUNC001 of a car whose air conditioner runs at 24 degrees, started a minute ago (no interior temperature level).
    private fun running(result: String = "") = """{"ReturnCode":"000000","VehicleInfo":{"RemoteHvacInfo":{
        "RemoteHvacMode":1,"RemoteHvacProhibitionSignal":0,"SettingTemperature":24.0,"TemperatureDisplayFlag":1,
        "LatestAcStartTime":"${OffsetDateTime.now(ZoneOffset.UTC).minusMinutes(1)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))}"}}$result}"""

    @Test
    fun theStopButtonStopsTheAirConditionerAndOpensTheCompletion() {
        val context = RuntimeEnvironment.getApplication()
        AppScreens.hostParts()
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
        if (BrandResources.instance == null) BrandResources.instance = BrandResources(ContextThemeWrapper(context, R.style.AppTheme))
        val repository = GlobalContext.get().get<DataRepository>()
        repository.selectCar("T-CONNECT", "R1", "1")
        // Three polls 10 ms apart; the status refresh timer far beyond the test.
        repository.database.getEntryCacheAccess().insert(BriviMexCache(0, BriviMexOperationCache(3, 10),
            BriviMexStatusCache(600_000), BriviMexReservationCache(0)))

        val nav = NavHostController(context)
        nav.navigatorProvider.addNavigator(TopScreenJobTest.RecordingFragmentNavigator())
        nav.setGraph(R.xml.main_nav_graph)
        nav.navigate(R.id.md75_remote_air_conditioner_nav)
        nav.navigate(RemoteAcLoadingToInActiveAction(TYPE.EConnect, AirConditionerEnable()))
        replies.add(running())
        val fragment = MU75_02_AirConditionerInActiveFragment().also { it.arguments = nav.currentBackStackEntry!!.arguments }
        val activity = AppScreens.activity()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)

        // The setting panel shows the car's set temperature.
        val binding = DataBindingUtil.getBinding<Mu7502AirConditionerInActiveFragmentBinding>(fragment.requireView())!!
        val panel: Mu7502AirConditionerInActiveFragmentSettingBinding = binding.middlePanel
        runUntil { panel.messageText.text.toString() == "24.0" && fragment.model.loading.value == false }
        // The remaining-time panel stands above the setting panel (with no constraints they lay on top of each other).
        assertTrue(binding.topPanel.root.bottom <= binding.middlePanel.root.top)
        // The stop button, below the window under the panels, scrolls into it.
        val stopButton = binding.startButton
        stopButton.requestRectangleOnScreen(Rect(0, 0, stopButton.width, stopButton.height), true)
        val shown = Rect()
        assertTrue("$shown", stopButton.getGlobalVisibleRect(shown) && shown.height() == stopButton.height)

        // The stop button asks for confirmation, then for the re-authentication.
        binding.startButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("CONFIRMATION_DIALOG") != null)
        fragment.onDialogPositive("send")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") != null)

        // The re-authentication succeeded (the prompt's callback): the stop and its result.
        seen.clear()
        replies.add("""{"ReturnCode":"000000","AppRequestNo":"43","Message":""}""")
        replies.add(running(""","RemoteControlResult":{"Status":0,"Result":0,"ErrorCode":0}"""))
        fragment.remoteViewModel.authResult.postValue("success")
        runUntil { nav.currentDestination?.id == R.id.mu75_12_remote_stop_request_completion_fragment }

        val stop = seen.remove()
        assertTrue(stop, stop.startsWith("POST /spui/econnect/seteconremotecontrol") && stop.contains("\"Sw\":0"))
        assertEquals("Stop7512", nav.currentBackStackEntry!!.arguments!!.getSerializable("requestParam").toString())
    }

    @Test
    fun aRefusedStopShowsTheStopErrorMessage() {
        host.AndroidKeyStoreStandIn.install()
        val repository = GlobalContext.get().get<DataRepository>()
        repository.selectCar("T-CONNECT", "R1", "1")
        repository.database.getEntryCacheAccess().insert(BriviMexCache(0, BriviMexOperationCache(3, 10),
            BriviMexStatusCache(600_000), BriviMexReservationCache(0)))
        val model = MU75_02_AirConditionerInActiveModel(repository, SavedStateHandle())
        model.eConnectType.value = TYPE.EConnect

        // The car refuses the stop (the polled result a DCM error).
        replies.add("""{"ReturnCode":"000000","AppRequestNo":"44","Message":""}""")
        replies.add(running(""","RemoteControlResult":{"Status":0,"Result":1,"ErrorCode":3}"""))
        val results = mutableListOf<Boolean>()
        model.showFlagC.observeForever { results.add(it) }
        model.viewModelScope.launch(Dispatchers.Main, block = StopEConnectCoroutine(model, null))
        runUntil { results.isNotEmpty() && model.loading.value == false }

        assertEquals(listOf(false), results)
        assertEquals("DIALOG_ID_AIR_CON_STOP_ERROR_STAY", model.dialogEvent.value!!.id)
        assertEquals(MessageId.E20059.message, model.dialogEvent.value!!.message)
    }
}
