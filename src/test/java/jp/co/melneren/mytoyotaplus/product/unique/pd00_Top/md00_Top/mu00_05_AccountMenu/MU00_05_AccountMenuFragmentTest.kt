package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu

import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.accountmenu.PanelLaunchAction
import app.cache3.AppTermsOfService2
import app.cache3.RelateUrlCache
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account menu (MU00_05) with the app's Application (Koin): its terms-of-service action reads the app terms URL
 * of the stored related-URL config (CONF016) and hands it to the screen's session URL event, with no error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class MU00_05_AccountMenuFragmentTest {

    @After
    fun stopKoin() {
        // The Application started Koin; it can be started once per JVM.
        GlobalContext.stopKoin()
    }

    @Test
    fun termsOfServiceActionOpensTheStoredTermsUrl() {
        val context = RuntimeEnvironment.getApplication()
        host.AndroidKeyStoreStandIn.install()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setApiKey("local-host").setProjectId("local-host").build())
        }
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
        val repository = GlobalContext.get().get<DataRepository>(DataRepository::class)
        repository.database.getCarDataSource()
            .insert(RelateUrlCache(0, null, null, AppTermsOfService2("https://127.0.0.1/terms")))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MU00_05_AccountMenuFragment()
        // Created only: the screen's observers stay inactive, so the events keep their values for the test.
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, "MU00_05")
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED)
            .commitNow()

        PanelLaunchAction(fragment).invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Uri.parse("https://127.0.0.1/terms"), fragment.viewModel.sessionUrlEvent.value)
        assertNull(fragment.viewModel.dialogEvent.value)
    }
}
