package app.carinfo

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import carinfo.panel.CarInfoPanelFragment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The car-info page (MU00_01) made by class name as the top screen's pager makes it, with the app's Application (Koin):
 * for a selected car, its resume refreshes the selected car, and the panels of a car with the service show (the car
 * info panel with its fragment, not the apply-for-the-service panel).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class CarInfoPageTest {

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    @Test
    fun pageShowsTheSelectedCarsPanels() {
        val context = RuntimeEnvironment.getApplication()
        host.AndroidKeyStoreStandIn.install()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setApiKey("local-host").setProjectId("local-host").build())
        }
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
        GlobalContext.get().get<DataRepository>().selectCar("T-CONNECT", "R1", "1")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.fragmentFactory
            .instantiate(context.classLoader, MU00_00_TopFragment.CAR_INFO_PAGE) as RallaLorFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page, "MU00_01").commitNow()

        val end = System.currentTimeMillis() + 10_000
        while (page.mainViewModel.hasSylevo.value != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val panels = page.adapter.items.associateBy { it.type }
        assertEquals(true, panels.getValue(PanelType.CarInfo).loading.value)
        assertEquals(false, panels.getValue(PanelType.ApplyTConnect).loading.value)
        assertTrue(page.childFragmentManager.fragments.any { it is CarInfoPanelFragment && it.isAdded })
        assertTrue(page.adapter.container.childCount >= page.adapter.items.size)
    }
}
