package jalritix

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.Navigation
import app.jalritix.top.JalriTixTopViewModel
import app.dallaren.MonthlyListFragment
import app.jalritix.monthly.MonthlyCalendarFragment
import app.lorrolin.LorroLinFragment
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.ChartLayoutBinding
import app.ui.binding.Mu0800FooterTabFragmentBinding
import com.github.mikephil.charting.data.CombinedData
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_01_JalriTixTop.MU08_01_JalriTixTopFragment
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment.JalriTixScreen
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment.MU08_00_FooterTabFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * The car log's footer MU08_00 (with the app's Application and Koin, its repository signed in on the server
 * stand-in): opened on the month list as the top's list button opens it, it shows the latest trip's month
 * (December 2026, fetched by FUNC402) and the month list its logged days once they are stored; its graph tab turns the pager to the monthly graph MU08_30, which draws one
 * bar per logged day; on its calendar tab MU08_20 a tapped day with a log shows its panel, whose button opens the day
 * list MU08_12 of that day, and back from it shows the calendar page again. Opened as the top's calendar button
 * opens it, it shows the calendar page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class FooterTabTest : SignedInCarLog() {

    @Test
    fun theListTabShowsTheMonthsDays() {
        val footer = openFooter()
        val list = { footer.childFragmentManager.fragments.filterIsInstance<MonthlyListFragment>().singleOrNull() }
        // The page's first load runs before the footer's month request (FUNC402) has stored the days.
        StandInCar.runUntil { list()?.getReplyViewModel()?.displayDailyList?.value?.isNotEmpty() == true }
        assertEquals(listOf(LocalDate.of(2026, 12, 3), LocalDate.of(2026, 12, 12)),
            list()!!.getReplyViewModel().displayDailyList.value!!.map { it.date }.sorted())
    }

    @Test
    fun theGraphTabShowsTheMonthsDays() {
        val footer = openFooter()
        val tabs = DataBindingUtil.getBinding<Mu0800FooterTabFragmentBinding>(footer.requireView())!!
        // Each tab shows its word beside the icon its binding sets.
        assertEquals(listOf("List", "Calendar", "Graph"), listOf(tabs.firstButton, tabs.secondButton, tabs.thirdButton).map { it.text.toString() })
        tabs.thirdButton.performClick()
        val graph = { footer.childFragmentManager.fragments.filterIsInstance<LorroLinFragment>().singleOrNull() }
        val chart = { graph()?.view?.let { DataBindingUtil.getBinding<ChartLayoutBinding>(it) }?.chart }
        StandInCar.runUntil { (chart()?.data as CombinedData?)?.barData != null }
        assertEquals(2, tabs.viewPager.currentItem)
        val bars = (chart()!!.data as CombinedData).barData.dataSets.single()
        assertEquals(listOf(3f, 12f), (0 until bars.entryCount).map { bars.getEntryForIndex(it).x })
        // The chart stands whole in the window, above the footer's tabs.
        assertTrue(Rect().let { chart()!!.getGlobalVisibleRect(it) && it.height() == chart()!!.height })
    }

    @Test
    fun theCalendarDaysPanelOpensTheDayList() {
        val footer = openFooter()
        val nav = AppScreens.graphAt(R.id.md08_my_car_log_nav)
        nav.navigate(R.id.mu08_00_footer_tab_fragment, footer.arguments)
        Navigation.setViewNavController(footer.requireView(), nav)
        DataBindingUtil.getBinding<Mu0800FooterTabFragmentBinding>(footer.requireView())!!.secondButton.performClick()
        val calendar = { footer.childFragmentManager.fragments.filterIsInstance<MonthlyCalendarFragment>().singleOrNull() }
        StandInCar.runUntil { calendar()?.calendarViewModel?.monthlyList?.value?.isNotEmpty() == true }

        AppScreens.shownRow(calendar()!!.binding.calendarView, "3").performClick()
        AppScreens.shownRow(calendar()!!.requireView(), calendar()!!.getString(R.string.mu08_20_day_list)).performClick()
        StandInCar.runUntil { nav.currentDestination?.id == R.id.mu08_12_daily_list_fragment }
        assertEquals(LocalDate.of(2026, 12, 3), footer.viewModel.displayMonth.value)
    }

    @Test
    fun backFromTheDayListShowsTheCalendarTabAgain() {
        val footer = openFooter()
        DataBindingUtil.getBinding<Mu0800FooterTabFragmentBinding>(footer.requireView())!!.secondButton.performClick()
        StandInCar.runUntil { footer.childFragmentManager.fragments.any { it is MonthlyCalendarFragment && it.isResumed } }
        val pages = footer.childFragmentManager.fragments.toList()
        // The day list takes the footer's place as the navigation does, and back brings the footer's view back.
        footer.parentFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        footer.parentFragmentManager.executePendingTransactions()
        footer.parentFragmentManager.popBackStackImmediate()
        StandInCar.runUntil { footer.isResumed }
        assertEquals(1, DataBindingUtil.getBinding<Mu0800FooterTabFragmentBinding>(footer.requireView())!!.viewPager.currentItem)
        assertEquals(pages, footer.childFragmentManager.fragments)
    }

    @Test
    fun theTopsCalendarButtonOpensTheCalendarTab() {
        val footer = openFooter(JalriTixScreen.MU08_20_CALENDAR)
        assertEquals(1, DataBindingUtil.getBinding<Mu0800FooterTabFragmentBinding>(footer.requireView())!!.viewPager.currentItem)
    }

    @Test
    fun theTopsButtonsAndTheMonthButtonsCarryTheirWords() {
        // The log's oldest day is the car's contract start (2024-04-01), so the month before December can be shown.
        runBlocking { repository.requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, "T-CONNECT", "rel-0001") }
        repository.onJalriTixInUse()
        val footer = openFooter()
        // The top MU08_01: each block its binding clicks holds its word.
        val top = MU08_01_JalriTixTopFragment()
        AppScreens.show(top, "MU08_01")
        assertEquals(listOf(R.id.my_car_log_list_button, R.id.my_car_log_calendar_button, R.id.my_car_log_graph_button),
            listOf("List", "Calendar", "Graph").map { AppScreens.shownRow(top.requireView(), it).id })
        // The month list's previous-month button, named by its id, stands under its word and shows November.
        val previous = { footer.requireView().findViewById<View?>(R.id.last_month_button) }
        StandInCar.runUntil { previous()?.isEnabled == true }
        assertEquals("Previous month", AppScreens.shownText(previous()!!.parent as View, "Previous month")?.text.toString())
        previous()!!.performClick()
        StandInCar.runUntil { footer.viewModel.displayMonth.value?.monthValue == 11 }
    }

    private fun openFooter(screen: JalriTixScreen = JalriTixScreen.MU08_10_LIST): MU08_00_FooterTabFragment {
        AppScreens.signedIn(repository)
        // The top stores the latest trip (FUNC403) the footer starts its month from.
        runBlocking { JalriTixTopViewModel(repository, SavedStateHandle()).displayInit(true, Fragment()).join() }

        val footer = MU08_00_FooterTabFragment()
        footer.arguments = Bundle().apply { putSerializable("screen", screen) }
        AppScreens.show(footer, "footer")
        StandInCar.runUntil { footer.viewModel.displayMonthLabel.value != null }
        assertEquals(LocalDate.of(2026, 12, 12), footer.viewModel.displayMonth.value)
        return footer
    }
}
