package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import app.accountmenu.NavigateToElmeVioAction
import app.home.TopScreenJobTest
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.melneren.mytoyotaplus.R
import org.junit.After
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
 * The account menu's "receiving authority" row (MU00_05) opens the authority area's receiving-authority guide (MU37_04)
 * through the graph's action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class AuthorityGuideEntryTest {

    @Test
    fun receivingAuthorityRowOpensTheAuthorityGuide() {
        val context = RuntimeEnvironment.getApplication()
        host.AndroidKeyStoreStandIn.install()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setApiKey("local-host").setProjectId("local-host").build())
        }
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MU00_05_AccountMenuFragment()
        // Created only: the screen's observers stay inactive, so the event keeps its value for the test.
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, "MU00_05")
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED)
            .commitNow()

        NavigateToElmeVioAction(fragment).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val directions = fragment.viewModel.navigateEvent.value as NavDirections

        val nav = NavHostController(context)
        nav.navigatorProvider.addNavigator(TopScreenJobTest.RecordingFragmentNavigator())
        nav.setGraph(R.xml.main_nav_graph)
        nav.navigate(R.id.mu00_05_account_menu_fragment)
        nav.navigate(directions)
        assertEquals(R.id.mu37_04_receiving_authority_fragment, nav.currentDestination!!.id)
    }

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }
}
