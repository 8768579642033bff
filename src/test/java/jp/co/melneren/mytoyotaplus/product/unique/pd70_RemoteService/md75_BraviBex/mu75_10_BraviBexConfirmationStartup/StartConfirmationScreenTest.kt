/*
 * Both tests mount the MU75_10 fragment directly into the hosted activity with a hand-built
 * argument bundle. The start test also stands a navigation controller on the same bundle. It
 * queues the server's two answers before reporting the re-authentication as succeeded, then waits
 * for the controller to reach MU75_12, and checks the first request the server saw and the
 * completion parameter handed on. The row test attaches no controller: it waits for the
 * asynchronously filled label and compares it with the app's own string.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_BraviBexConfirmationStartup

import app.remote.AppScreens
import app.remote.ScriptedServer
import app.remote.StandInCar.Companion.runUntil
import android.os.Bundle
import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.cache3.BriviMexCache
import app.cache3.BriviMexOperationCache
import app.cache3.BriviMexReservationCache
import app.cache3.BriviMexStatusCache
import app.di.BrandResources
import app.home.TopScreenJobTest
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.repository.DataRepository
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
 * The air conditioner start confirmation (MU75_10) opened as the top screen opens it, with the temperature MU75_03
 * handed back: its start button asks for the re-authentication, and once that succeeded the start goes to the
 * server (FUNC343 with the temperature, then FUNC001 for the command's result) and the screen moves on to the start
 * completion (MU75_12).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class StartConfirmationScreenTest {
    /**
     * A new server is made for each test instance and stopped in tearDown.
     */
    private val server = ScriptedServer()
    private val replies = server.replies
    private val seen = server.seen

    @After
    fun tearDown() {
        AppScreens.close()
        server.stop()
    }

    @Test
    fun theStartButtonStartsTheAirConditionerAndOpensTheCompletion() {
        val context = RuntimeEnvironment.getApplication()
        AppScreens.hostParts()
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
        if (BrandResources.instance == null) BrandResources.instance = BrandResources(ContextThemeWrapper(context, R.style.AppTheme))
        val repository = GlobalContext.get().get<DataRepository>()
        repository.selectCar("T-CONNECT", "R1", "1")
        // The chosen car's cache entry; BriviMexOperationCache(3, 10) is the value the stop screen
        // test describes as three polls 10 ms apart.
        repository.database.getEntryCacheAccess().insert(BriviMexCache(0, BriviMexOperationCache(3, 10),
            BriviMexStatusCache(0), BriviMexReservationCache(0)))

        val setting = AirConditionerSetting().apply { optionEnabled = true; temperature = 24F }
        // The same bundle feeds both the navigation entry and the fragment, so the two agree on
        // mode, engine start, enable and setting.
        val arguments = Bundle().apply {
            putSerializable("modeType", TYPE.EConnect)
            putBoolean("engineStart", false)
            putParcelable("enable", AirConditionerEnable())
            putSerializable("setting", setting)
        }
        val nav = NavHostController(context)
        nav.navigatorProvider.addNavigator(TopScreenJobTest.RecordingFragmentNavigator())
        nav.setGraph(R.xml.main_nav_graph)
        // Navigating with the bundle makes MU75_10 the current destination, the point the move to
        // MU75_12 starts from.
        nav.navigate(R.id.mu75_10_remote_air_conditioner_confirmation_startup_fragment, arguments)
        val fragment = MU75_10_BraviBexConfirmationStartupFragment().also { it.arguments = arguments }
        val activity = AppScreens.activity()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        shadowOf(Looper.getMainLooper()).idle()

        // The start button: the setting is kept and the re-authentication prompt opens.
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.ui.binding.BraviBexSettingBindingBase>(fragment.requireView())!!
        // The action button press; the prompt appears as a child fragment under the biometric
        // library's tag once the looper is idle.
        binding.mActionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") != null)

        // The re-authentication succeeded (the prompt's callback).
        replies.add("""{"ReturnCode":"000000","AppRequestNo":"41","Message":""}""")
        // The second answer is for the result request: Status 0, Result 0 and ErrorCode 0, the
        // success case. Both answers are queued before the auth result is posted, so they are
        // ready when the start runs.
        replies.add("""{"ReturnCode":"000000","RemoteControlResult":{"Status":0,"Result":0,"ErrorCode":0}}""")
        // postValue hands the value over on the main thread, so the start begins only once the
        // main looper processes it.
        fragment.commonViewModel.authResult.postValue("success")
        runUntil { nav.currentDestination?.id == R.id.mu75_12_remote_stop_request_completion_fragment }

        // remove takes the oldest recorded request, the FUNC343 post; its JSON body must carry the
        // 24.0 set at the top.
        val start = seen.remove()
        assertTrue(start, start.startsWith("POST /spui/econnect/seteconremotecontrol") &&
            start.contains("\"SettingTemperature\":24.0"))
        // The completion gets Start7511, where the stop screen test expects Stop7512.
        assertEquals("Start7511", nav.currentBackStackEntry!!.arguments!!.getSerializable("requestParam").toString())
    }

    @Test
    fun theSettingRowShowsTheAirConditionerOnOrOff() {
        val context = RuntimeEnvironment.getApplication()
        AppScreens.hostParts()
        if (BrandResources.instance == null) BrandResources.instance = BrandResources(ContextThemeWrapper(context, R.style.AppTheme))
        GlobalContext.get().get<DataRepository>().selectCar("T-CONNECT", "R1", "1")
        // The setting MU75_03 hands back with the air conditioner switched on (not a reservation: not "active").
        val setting = AirConditionerSetting().apply { optionEnabled = true; enabled = false }
        val fragment = MU75_10_BraviBexConfirmationStartupFragment().also {
            it.arguments = Bundle().apply {
                // Conventional mode here, unlike the EConnect start test.
                putSerializable("modeType", TYPE.Conventional)
                putBoolean("engineStart", false)
                putParcelable("enable", AirConditionerEnable())
                putSerializable("setting", setting)
            }
        }
        val activity = AppScreens.activity()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = androidx.databinding.DataBindingUtil.getBinding<app.ui.binding.BraviBexSettingBindingBase>(fragment.requireView())!!
        // The label is filled after the fragment starts, so the test waits for any text before
        // comparing.
        runUntil { binding.mFifthPanel.labelFour.text.isNotEmpty() }
        assertEquals(context.getString(R.string.mu75_10_remote_air_conditioner_on), binding.mFifthPanel.labelFour.text.toString())
    }
}
