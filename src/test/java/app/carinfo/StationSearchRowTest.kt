/*
 * Starts the app with car R1 selected, marks its charging-station service available and stores a
 * battery config with a charge address and a hydrogen address. It then builds the car-info page by
 * class name, as the top screen's pager does, and taps the charging spot row. The activity that
 * the tap starts is caught from the application's shadow. It must be a view intent for the charge
 * address, not the hydrogen one.
 */
package app.carinfo

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentFactory
import app.cache3.BatteryConfigCache
import app.cache3.BatteryInfoCache
import app.cache3.StationSearchCache
import app.remote.AppScreens
import app.remote.StandInCar.Companion.runUntil
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopFragment
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The car-info page (MU00_01) of a car with the charging station search (332): its charging spot row opens the
 * stored station-search page (the splash's battery config) in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class StationSearchRowTest {

    @After
    fun tearDown() = AppScreens.close()

    @Test
    fun chargingSpotRowOpensTheStoredSearchPage() {
        val repository = AppScreens.startApp()
        repository.selectCar("T-CONNECT", "R1", "1")
        // Saved under the selected car's keys, before the page is made.
        repository.saveDistributing("T-CONNECT", "R1", listOf(DistributingKind.ChargeStation to DistributingResult.Available))
        // The splash's battery config, as the config site's app config stores it (off the main thread, as Room wants).
        Thread {
            // join blocks until the insert ends, so the config is stored before the page is built;
            // only the first StationSearchCache address is checked below.
            repository.database.getObservableItemDao().insert(BatteryConfigCache(0, BatteryInfoCache(10, 5, 60),
                StationSearchCache("https://stations.example/charge", "https://stations.example/hydrogen")))
        }.apply { start(); join() }
        val page = FragmentFactory()
            .instantiate(RuntimeEnvironment.getApplication().classLoader, MU00_00_TopFragment.CAR_INFO_PAGE) as RallaLorFragment
        AppScreens.show(page, "MU00_01")

        val label = page.getString(R.string.mu00_01_list_charging_support_charging_spot_search)
        val row = AppScreens.shownRow(page.requireView(), label)
        row.performClick()
        var opened: Intent? = null
        runUntil {
            // nextStartedActivity returns null once nothing new has started, so the elvis operator
            // keeps an intent already caught on an earlier poll.
            opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: opened
            opened != null
        }

        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // The first of the two stored addresses: the charge one, not the hydrogen one.
        assertEquals(Uri.parse("https://stations.example/charge"), opened!!.data)
    }
}
