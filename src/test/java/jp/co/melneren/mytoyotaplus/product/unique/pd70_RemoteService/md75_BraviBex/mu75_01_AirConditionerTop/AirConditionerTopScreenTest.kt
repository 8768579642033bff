package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop

import app.remote.AppScreens
import android.os.Bundle
import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.di.BrandResources
import app.home.TopScreenJobTest
import app.ui.binding.Mu7501RemoteAirConditionerTopFragmentBinding
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The air conditioner top (MU75_01) opened as the loading screen opens it: its description card is bound with the
 * screen (no frame left asking for another) and shows the description, and the start button opens the start
 * confirmation (MU75_10).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class AirConditionerTopScreenTest {
    @After
    fun tearDown() = AppScreens.close()

    @Test
    fun theTopShowsItsDescriptionAndTheStartButtonOpensTheConfirmation() {
        val context = RuntimeEnvironment.getApplication()
        AppScreens.hostParts()
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
        if (BrandResources.instance == null) BrandResources.instance = BrandResources(ContextThemeWrapper(context, R.style.AppTheme))

        val arguments = Bundle().apply {
            putSerializable("modeType", TYPE.Conventional)
            putParcelable("enable", AirConditionerEnable())
        }
        val nav = NavHostController(context)
        nav.navigatorProvider.addNavigator(TopScreenJobTest.RecordingFragmentNavigator())
        nav.setGraph(R.xml.main_nav_graph)
        nav.navigate(R.id.md75_remote_air_conditioner_nav)
        nav.navigate(R.id.action_mu75_00_remote_air_conditioner_loading_fragment_to_mu75_01_remote_air_conditioner_top_fragment, arguments)
        val fragment = MU75_01_BraviBexTopFragment().also { it.arguments = nav.currentBackStackEntry!!.arguments }
        val activity = AppScreens.activity()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)

        // The screen's first binding pass binds its included cards too (a card left to the next frame kept asking
        // for frames without end).
        val binding = DataBindingUtil.getBinding<Mu7501RemoteAirConditionerTopFragmentBinding>(fragment.requireView())!!
        binding.executePendingBindings()
        assertFalse(binding.innerPanel.hasPendingBindings())
        // The description is bound once the screen's set-up has run (slower under a loaded machine): wait for it.
        app.remote.StandInCar.runUntil {
            binding.innerPanel.noteText.text.toString() == context.getString(R.string.mu75_remote_air_conditioner_top_description7)
        }

        binding.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mu75_10_remote_air_conditioner_confirmation_startup_fragment, nav.currentDestination?.id)
    }
}
