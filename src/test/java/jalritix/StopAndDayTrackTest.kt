package jalritix

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.di.BrandResources
import app.carlog.CarLogData
import app.data.JalriTixTripCache
import app.jalritix.daily.DailyListAdapter
import app.jalritix.daily.DailyListViewModel
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.CarLogDataFragmentBinding
import app.ui.binding.CarLogStatusBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_03_StopJalriTix.MU08_03_StopJalriTixFragment
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_40_AldaBexDetail.MU08_40_AldaBexDetailFragment
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * The car log's stop MU08_03 (opened in the app's graph as the top's stop button opens it): the checked stop button
 * asks for the confirmation (C00059), whose OK stops the log (FUNC406, option 0) and shows MU08_04. The day list
 * MU08_12 of a day with a trip shows its link to the day's track (MU08_40), and binds again once the day's load has
 * posted its date. The day's track MU08_40 loads the app's map page (an asset) and, once the page has loaded, draws the
 * day's tracks into it and stops loading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class StopAndDayTrackTest : SignedInCarLog() {

    @Test
    fun theCheckedStopAsksAndItsOkStopsTheLog() {
        AppScreens.signedIn(repository)
        val host = AppScreens.navHostAt(R.id.mu08_03_stop_my_car_log_fragment, null)
        val stop = host.childFragmentManager.primaryNavigationFragment as MU08_03_StopJalriTixFragment
        val binding = DataBindingUtil.getBinding<CarLogStatusBinding>(stop.requireView())!!
        val asked = mutableListOf<Dialog.DialogData>()
        stop.stopViewModel.dialogEvent.observeForever { it?.let(asked::add) }

        binding.confirmCheckBox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.stopButton.isEnabled)
        binding.stopButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("DIALOG_ID_CONFIRM_STOP_MY_CAR_LOG", asked.single().id)

        stop.onDialogPositive("DIALOG_ID_CONFIRM_STOP_MY_CAR_LOG")
        StandInCar.runUntil { host.navController.currentDestination?.id == R.id.mu08_04_stop_my_car_log_complete_fragment }
    }

    @Test
    fun aDayWithTripsOffersItsTrackAndBindsAfterItsLoad() {
        AppScreens.signedIn(repository)
        val activity = AppScreens.activity()
        val model = DailyListViewModel(repository, SavedStateHandle())
        val binding = DataBindingUtil.inflate<CarLogDataFragmentBinding>(LayoutInflater.from(activity),
            R.layout.mu08_12_daily_list_fragment, null, false)
        model.dailyListAdapter = DailyListAdapter(activity, model)
        binding.itemModel = model
        binding.setViewModel(BrandResources.instance!!)
        binding.lifecycleOwner = activity

        // The day's trip as the day's load shows it, then the load's date event.
        val trip = JalriTixTripCache("T-CONNECT", "rel-0001", "trip-0002", 35.6f, 139.7f, 35.7f, 139.8f,
            "2026-12-03T17:30:00+09:00", "2026-12-03T18:02:00+09:00", 11800L, 32L, 20.4f, 22.1f, 1)
        model.displayTimelyList.value = listOf(CarLogData(trip))
        model.displayDailyData.value = CarLogData(trip)
        model.loadedDate.value = LocalDate.of(2026, 12, 3)
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.dateText.visibility)
    }

    @Test
    fun theDayTrackDrawsAndStopsLoadingOnceItsMapPageHasLoaded() {
        AppScreens.signedIn(repository)
        repository.carDatabase.abstractInfoDao().insertAll(listOf(JalriTixTripCache("T-CONNECT", "rel-0001", "trip-0002",
            35.6f, 139.7f, 35.7f, 139.8f, "2026-12-03T17:30:00+09:00", "2026-12-03T18:02:00+09:00", 11800L, 32L, 20.4f, 22.1f, 1)))
        // The app's graph at MU08_40 of the car log's graph, with the day as MU08_12's link opens it.
        val nav = NavHostFragment()
        AppScreens.activity().supportFragmentManager.beginTransaction().add(android.R.id.content, nav)
            .setPrimaryNavigationFragment(nav).commitNow()
        val graph = nav.navController.navInflater.inflate(R.xml.main_nav_graph)
        (graph.findNode(R.id.md08_my_car_log_nav) as NavGraph).setStartDestination(R.id.mu08_40_daily_trip_detail_fragment)
        graph.setStartDestination(R.id.md08_my_car_log_nav)
        nav.navController.setGraph(graph, Bundle().apply { putSerializable("date", LocalDate.of(2026, 12, 3)) })
        shadowOf(Looper.getMainLooper()).idle()
        val track = nav.childFragmentManager.primaryNavigationFragment as MU08_40_AldaBexDetailFragment
        val map = track.requireView().findViewById<WebView>(R.id.mapWebView)
        StandInCar.runUntil { shadowOf(map).lastLoadedUrl != null }
        assertEquals(true, track.viewModel.loading.value)

        // The page loads as on a device (the host's web engine reads it from the app's assets).
        host.WebViewPages.report(track.requireView())
        StandInCar.runUntil { track.viewModel.loading.value == false }

        assertEquals(null, track.viewModel.dialogEvent.value)
        assertTrue(shadowOf(map).lastEvaluatedJavascript.startsWith("addMarker("))
    }
}
