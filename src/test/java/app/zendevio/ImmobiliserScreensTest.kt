package app.zendevio

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import app.selterel.timer.ReserveScheduleViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_01_ZendeVioTop.MU73_01_ZendeVioTopFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_04_ReserveScheduleSetting.MU73_04_ReserveScheduleSettingFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_12_ConfirmUsageGuide.MU73_12_ConfirmUsageGuideFragment
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC151_RepetitionInfo
import jp.co.melneren.mytoyotaplus.util.MessageId
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * The remote immobiliser in the app's graph for the stand-in's car, as a user goes: its usage guide MU73_12 takes the
 * user's fingerprint and asks for the PIN (FUNC156); without one its button leads to the PIN information MU73_08, with
 * one the guide gives way to the top MU73_01 (FUNC157, FUNC151). There the schedule link opens the week MU73_03
 * (FUNC151); Monday's row opens MU73_04, where the same start and end is refused (E20043) and a switched-on timer is
 * sent (FUNC150) once confirmed and shows in the list; back on the top the switch, confirmed, locks the car (FUNC160)
 * and shows the completion MU73_10.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ImmobiliserScreensTest {
    @get:Rule
    val car = StandInCar()
    private lateinit var host: NavHostFragment

    @Before
    fun signIn() {
        AppScreens.signedIn(car.repository)
        // The phone has a fingerprint set up (the guide's re-authentication opens its prompt).
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication()
            .getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
    }

    private fun screen(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    private fun at(destination: Int) = runUntil { host.navController.currentDestination?.id == destination }

    /** The shown view of [text] on the current screen, once it shows. */
    private fun shown(text: String): TextView {
        var view: TextView? = null
        runUntil { view = screen().view?.let { AppScreens.shownText(it, text) }; view != null }
        return view!!
    }

    private fun View.list(): RecyclerView? = when (this) {
        is RecyclerView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).list() }
        else -> null
    }

    /** The guide at the graph's start, the user's fingerprint taken. */
    private fun guidePassed() {
        host = AppScreens.navHostAt(R.id.mu73_immobilizer_top_nav, null)
        at(R.id.mu73_12_confirm_usage_guide_fragment)
        (screen() as MU73_12_ConfirmUsageGuideFragment).selterelViewModel.authResult.postValue("success")
    }

    @Test
    fun withoutAPinTheGuideLeadsToThePinInformation() {
        guidePassed()
        runUntil { (screen() as MU73_12_ConfirmUsageGuideFragment).viewModel.hasPinVisible.value == true }
        shown(host.getString(R.string.mu73_12_button_pin_information)).performClick()
        at(R.id.mu73_08_confirm_pin_information_fragment)
    }

    @Test
    fun aTimerIsSetAndTheCarLocked() {
        car.repository.setPin("2468")
        guidePassed()
        at(R.id.mu73_01_remote_immobilizer_top_fragment)
        shown(host.getString(R.string.mu73_01_text_security_set))
        shown(host.getString(R.string.mu73_01_link_schedule)).performClick()
        at(R.id.mu73_03_reserve_schedule_fragment)
        var week: RecyclerView? = null
        runUntil { week = screen().view?.list(); week?.adapter?.itemCount == 7 && week!!.childCount > 0 }
        week!!.getChildAt(0).performClick()
        at(R.id.mu73_04_reserve_schedule_setting_fragment)

        val setting = screen() as MU73_04_ReserveScheduleSettingFragment
        val tokyo = ZoneId.of("Asia/Tokyo")
        setting.onTimeSet(2, ZonedDateTime.of(2026, 1, 5, 22, 0, 0, 0, tokyo))
        setting.requireView().findViewById<View>(R.id.reserve_switch)!!.performClick()
        runUntil { setting.viewModel.reserveFlag.value == true }
        setting.requireView().findViewById<View>(R.id.reserve_save)!!.performClick()
        runUntil { setting.viewModel.dialogEvent.value?.message == MessageId.E20043.message }
        // The user closes the message (its OK).
        runUntil { setting.childFragmentManager.findFragmentByTag("ERROR_DIALOG") != null }
        (setting.childFragmentManager.findFragmentByTag("ERROR_DIALOG") as DialogFragment).dismissNow()
        setting.onPositiveClick("errorSelterel")

        setting.onTimeSet(2, ZonedDateTime.of(2026, 1, 5, 6, 30, 0, 0, tokyo))
        setting.requireView().findViewById<View>(R.id.reserve_save)!!.performClick()
        runUntil { setting.childFragmentManager.findFragmentByTag("CONFIRMATION_DIALOG") != null }
        setting.onPositiveClick("confirmDialogSelterelTimerSetting")
        at(R.id.mu73_03_reserve_schedule_fragment)
        shown("6:30")

        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        at(R.id.mu73_01_remote_immobilizer_top_fragment)
        // The top's timer line shows the timer's start and end.
        runUntil { AppScreens.texts(screen().requireView()).any { it.contains("22:00") && it.contains("06:30") } }
        shown(host.getString(R.string.mu73_01_text_security_set)).performClick()
        val top = screen() as MU73_01_ZendeVioTopFragment
        runUntil { top.childFragmentManager.findFragmentByTag("CONFIRMATION_DIALOG") != null }
        top.onPositiveClick("confirmManual")
        at(R.id.mu73_10_setting_complete_fragment)
        assertEquals("SECURITY_LOCK_SETTING", host.navController.currentBackStackEntry!!.arguments!!.get("completeType").toString())
    }

    @Test
    fun aNightTimerIsCheckedAgainstTheSameDaysTimes() {
        val model = ReserveScheduleViewModel(car.repository, SavedStateHandle())
        // Monday's stored timer 06:00-08:00, active.
        val monday = arrayListOf(FUNC151_RepetitionInfo("T-CONNECT", "rel-0001", "k", "1", "1", "1", null, "", "6", "0", "8", "0"))
        // A new Monday timer 22:00-07:00 runs into Tuesday morning and meets nothing on Monday.
        assertEquals(false, model.hasOverlap(null, LocalTime.of(22, 0), LocalTime.of(7, 0), arrayListOf(), monday, arrayListOf()))
        // The same times again are a clash.
        assertEquals(true, model.hasOverlap(null, LocalTime.of(6, 0), LocalTime.of(8, 0), arrayListOf(), monday, arrayListOf()))
    }
}
