package app.notification2

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.home.TopScreenJobTest
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer
import org.junit.After
import app.ui.binding.ServiceItemBindingBase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The top screen's notification page (MU00_07) with the app's Application (Koin): for a selected car with remote
 * maintenance mail, its remote maintenance row and the row's mark show; its app-settings row opens the app settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class NotificationTopFragmentTest {

    @Test
    fun pageShowsTheMaintenanceRowAndOpensTheSettings() {
        val context = RuntimeEnvironment.getApplication()
        host.AndroidKeyStoreStandIn.install()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setApiKey("local-host").setProjectId("local-host").build())
        }
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
        val repository = GlobalContext.get().get<DataRepository>()
        repository.selectCar("T-CONNECT", "R1", "1")
        repository.updateMailCount("T-CONNECT", "R1", "2")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NotificationTopFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "MU00_07").commitNow()
        val viewModel = fragment.notificationTopViewModel
        // The page sits in the top screen, whose graph destination it navigates from.
        val nav = NavHostController(context)
        nav.navigatorProvider.addNavigator(TopScreenJobTest.RecordingFragmentNavigator())
        nav.setGraph(R.xml.main_nav_graph)
        nav.navigate(R.id.md00_top_nav, Bundle().apply { putSerializable("referrer", Referrer.MU00_01_TOP_RELOAD) })
        Navigation.setViewNavController(fragment.requireView(), nav)
        runUntil { viewModel.remomenStatus.value == true }
        val binding = fragment.requireView().getTag(R.id.dataBinding) as ServiceItemBindingBase
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.brakeRow.visibility)
        assertEquals(View.VISIBLE, binding.clockIcon.visibility)
        (binding as app.ui.binding.DealerDetailBinding).callButtonLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mu98_02_setting_app_fragment, nav.currentDestination!!.id)
    }

    @After
    fun stopKoin() {
        // The Application started Koin; it can be started once per JVM.
        GlobalContext.stopKoin()
    }
}
