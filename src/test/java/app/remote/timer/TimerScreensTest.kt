package app.remote.timer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.os.bundleOf
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.MU76_10_TimerSettingFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.SettingReferrer
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_16_CompleteZalraLio.CompleteReferrer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The charge timer's screens in the app's graph for the stand-in's e-connect car: the week chosen on MU76_11 comes
 * back to the timer setting MU76_10, and the completion MU76_16's button leaves it for the timer list MU76_08.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class TimerScreensTest {
    private lateinit var car: StandInCar

    @Before
    fun signIn() {
        car = StandInCar()
        AppScreens.signedIn(car.repository)
    }

    @After
    fun tearDown() {
        car.stop()
        GlobalContext.stopKoin()
    }

    private fun View.list(): ListView? = when (this) {
        is ListView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).list() }
        else -> null
    }

    @Test
    fun theWeekChosenComesBackToTheTimerSetting() {
        val host = AppScreens.navHostAt(R.id.mu76_10_timer_setting_fragment,
            bundleOf("referrer" to SettingReferrer.INSERT, "settingData" to MD76_TimerSettingData(63, true)))
        val looper = shadowOf(Looper.getMainLooper())
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.timer_week_layout)!!.performClick()
        looper.idle()
        val week = host.childFragmentManager.primaryNavigationFragment!!.requireView().list()!!
        // The user taps Monday's row.
        week.performItemClick(week.getChildAt(1)!!, 1, 1)
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        looper.idle()

        val setting = host.childFragmentManager.primaryNavigationFragment as MU76_10_TimerSettingFragment
        assertEquals(listOf(1), setting.settingViewModel.editData.value?.weekList)
        AppScreens.shownText(setting.requireView(), setting.getString(R.string.mu76_text_monday_single))!!
    }

    @Test
    fun theCompletionsButtonOpensTheTimerList() {
        val host = AppScreens.navHostAt(R.id.mu76_16_complete_charge_reserve_fragment,
            bundleOf("referrer" to CompleteReferrer.INSERT_UPDATE))
        val fragment = host.childFragmentManager.primaryNavigationFragment!!

        AppScreens.shownText(fragment.requireView(), fragment.getString(R.string.mu76_16_back))!!.performClick()
        runUntil { host.navController.currentDestination?.id != R.id.mu76_16_complete_charge_reserve_fragment }

        assertEquals(R.id.mu76_08_timer_setting_list_fragment, host.navController.currentDestination?.id)
    }
}
