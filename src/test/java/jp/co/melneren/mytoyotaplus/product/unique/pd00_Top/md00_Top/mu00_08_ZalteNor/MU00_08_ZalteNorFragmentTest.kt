package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.data.CarInfo2
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList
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
 * My Garage (MU00_08) with the app's Application (Koin): started, it lists the user's stored cars; an owner's car
 * whose authentication is done stands in the owned list with its switch button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class MU00_08_ZalteNorFragmentTest {

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    @Test
    fun garageListsTheStoredCars() {
        val context = RuntimeEnvironment.getApplication()
        host.AndroidKeyStoreStandIn.install()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setApiKey("local-host").setProjectId("local-host").build())
        }
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
        val repository = GlobalContext.get().get<DataRepository>(DataRepository::class)
        repository.userDatabase.getCarModelInfoDao().insertCars(listOf(CarInfo2("T-CONNECT", "R1", "1", "C1")))
        repository.userDatabase.getLicenseInfoDao().insert(DATA273_CarFlagList("T-CONNECT", "R1"))
        repository.updateCarFlagStatus("T-CONNECT", "R1", DATA273_CarFlagList.Status.Success)
        repository.updateTopDisplayableFlag("T-CONNECT", "R1", true)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MU00_08_ZalteNorFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "MU00_08").commitNow()
        var tries = 0
        while (fragment.garageViewModel.adapter?.ownedList.isNullOrEmpty() && tries++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val owned = fragment.garageViewModel.adapter!!.ownedList
        assertEquals(1, owned.size)
        assertEquals("R1", owned[0].hashedRelationId)
        assertEquals(ZalteNorButtonName.Switch, owned[0].buttonName)
        assertEquals(0, fragment.garageViewModel.adapter!!.otherList.size)
    }
}
