package jalritix

import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.jalritix.StartJalriTixViewModel
import app.jalritix.requestStartJalriTix
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.Mu0812DailyListFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_12_DailyList.MU08_12_DailyListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

/**
 * The day list MU08_12 (in the car log's graph, as the calendar's day panel opens it): on a day with two trips its
 * link to the day's track comes whole into the window as the page scrolls, and back from the day's track MU08_40
 * shows the day's trip again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the start's text sizes
class DayListTest : SignedInCarLog() {

    @Test
    fun aDayWithTwoTripsScrollsItsTrackLinkIntoTheWindow() {
        // The stand-in's second car drove twice on December 5; its log is started as the start screen's button does.
        repository.selectCar("G-LINK_LITE", "rel-0002", "1")
        // The start request is awaited with runBlocking, so the selected car's log has started
        // before the page opens.
        runBlocking { StartJalriTixViewModel(repository, SavedStateHandle()).requestStartJalriTix() }
        val (_, day) = dayList()
        day.footerViewModel.displayMonth.value = LocalDate.of(2026, 12, 5)
        // The link is measured only once the two rows and the day's display data are both in
        // place.
        StandInCar.runUntil { day.dailyListViewModel.dailyListAdapter.itemCount == 2 && day.dailyListViewModel.displayDailyData.value != null }

        val link = day.requireView().findViewById<View>(R.id.day_track_button)!!
        // immediate = true asks the scrolling parents to bring the whole link into view at once;
        // idling the looper lets the layout settle before the visible height is compared with the
        // full height.
        link.requestRectangleOnScreen(Rect(0, 0, link.width, link.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Rect().let { link.getGlobalVisibleRect(it) && it.height() == link.height })
    }

    @Test
    fun backFromTheDaysTrackShowsTheDaysTripAgain() {
        val (host, day) = dayList()
        day.footerViewModel.displayMonth.value = LocalDate.of(2026, 12, 3)
        // rows reads the adapter through the current view's binding on each call, since navigation
        // destroys and recreates the view; it is null while there is no view.
        val rows = { day.view?.let { DataBindingUtil.getBinding<Mu0812DailyListFragmentBinding>(it) }?.itemList?.adapter?.itemCount }
        StandInCar.runUntil { rows() == 1 }

        host.navController.navigate(R.id.action_mu08_12_daily_list_fragment_to_mu08_40_daily_trip_detail_fragment,
            Bundle().apply { putSerializable("date", LocalDate.of(2026, 12, 3)) })
        // A destroyed view shows the day list has left the screen, so the count after popBackStack
        // comes from a new view.
        StandInCar.runUntil { day.view == null }
        host.navController.popBackStack()
        StandInCar.runUntil { day.isResumed }
        assertEquals(1, rows())
    }

    private fun dayList(): Pair<NavHostFragment, MU08_12_DailyListFragment> {
        AppScreens.signedIn(repository)
        val nav = NavHostFragment()
        AppScreens.activity().supportFragmentManager.beginTransaction().add(android.R.id.content, nav)
            .setPrimaryNavigationFragment(nav).commitNow()
        val graph = nav.navController.navInflater.inflate(R.xml.main_nav_graph)
        (graph.findNode(R.id.md08_my_car_log_nav) as NavGraph).setStartDestination(R.id.mu08_12_daily_list_fragment)
        graph.setStartDestination(R.id.md08_my_car_log_nav)
        nav.navController.setGraph(graph, null)
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, the day list is the host's primary navigation fragment; the cast fails if
        // the graph started elsewhere.
        return nav to nav.childFragmentManager.primaryNavigationFragment as MU08_12_DailyListFragment
    }
}
