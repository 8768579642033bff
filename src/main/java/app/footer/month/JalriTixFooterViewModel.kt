package app.footer.month

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.viewpager2.widget.ViewPager2
import app.base2.BaseViewModel
import app.carlog.CarLogData
import app.data.CurrentSelectedCar
import app.remote.start.VisibilityRule
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment.JalriTixScreen
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import java.time.LocalDate

/**
 * The view model shared by the footer tab screen of the driving log (MU08_00) and its three pages
 * (monthly list, calendar, graph): the displayed month, the month buttons and the selected tab.
 * Built by the Koin definition JalriTixFooterViewModelFactory.
 */
class JalriTixFooterViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    /** The month shown by every page; null until the latest trip month is known. */
    @JvmField
    val displayMonth = MutableLiveData<LocalDate?>()

    /** The displayed month as a label such as 2024年3月. */
    @JvmField
    val displayMonthLabel: LiveData<String?> =
        displayMonth.map { VisibilityRule.FORMAT_YEAR_MONTH_JAPANESE.invoke(it) as String? }

    /**
     * First day of the displayed month; null while no month is displayed. With [endDate] it is the range the pages load
     * (the calendar's month data, the graph's day bars: its x axis runs to endDate's day + 0.5, one bar per day).
     */
    val startDate: LocalDate? get() = displayMonth.value?.withDayOfMonth(1)

    /** Last day of the displayed month; null while no month is displayed. */
    val endDate: LocalDate? get() = displayMonth.value?.let { it.withDayOfMonth(it.lengthOfMonth()) }

    /** Whether older data is stored than the displayed month (set by observeMonth). */
    @JvmField
    val previousMonthEnabled = MutableLiveData<Boolean>()

    /** Whether newer data is stored than the displayed month (set by observeMonth). */
    @JvmField
    val nextMonthEnabled = MutableLiveData<Boolean>()

    /**
     * The selected tab as (tab number, pagerJump): a jump from the pager checks the footer's radio
     * button, otherwise the pager is moved to the tab. Kept in SavedStateHandle; tab 0 at first.
     */
    @JvmField
    val currentItem: MutableLiveData<Pair<Int, Boolean>> = state.getLiveData("currentItem", Pair(0, false))

    /** The screen of the selected tab; a tab number no screen has gives null. */
    @JvmField
    val currentScreen: LiveData<JalriTixScreen?> =
        currentItem.map { item -> JalriTixScreen.values().firstOrNull { it.code == item.first } }

    /** The day list of the month chosen on the calendar page, copied here for the footer. */
    @JvmField
    val monthlyList = MutableLiveData<ArrayList<CarLogData>>()

    /**
     * The day picked on the driving-log pages: set by a calendar tap (MonthCalendarObserver) and by the daily list's day
     * change (DailyObserver case 0), read by the calendar's monthly-list observer (null: the current month).
     */
    @JvmField
    val selectedDate = MutableLiveData<LocalDate>()

    /** [selectedDate] under the name the month list page's observers use. */
    @JvmField
    val monthlyListAdapter: MutableLiveData<LocalDate> = selectedDate

    /** Follows the pager: a page the user swiped to is handed to [currentItem] as a pager jump. */
    @JvmField
    val pageCallback = FooterPageCallback()

    inner class FooterPageCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentItem.value = Pair(position, true)
        }
    }

    /** The car whose driving log is shown: the selected car, or null when none is selected. */
    suspend fun getDcmSession(): CurrentSelectedCar? = dataRepository.getCurrentSelectedCar()

    /** Shows the month before the displayed one; nothing while no month is displayed. */
    fun showPreviousMonth() {
        displayMonth.value?.let { displayMonth.value = it.minusMonths(1) }
    }

    /** Shows the month after the displayed one; nothing while no month is displayed. */
    fun showNextMonth() {
        displayMonth.value?.let { displayMonth.value = it.plusMonths(1) }
    }
}
