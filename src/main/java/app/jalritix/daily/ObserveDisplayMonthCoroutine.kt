/*
 * Decides whether a month shown in the daily list has cached data and, if it has none, blanks the
 * screen and asks for that month's data from the server. It builds a year-month key from the
 * display date and checks the month cache for that key. An empty cache result posts an empty day
 * and an empty timely list, then requests data from a start month given by the footer view model
 * through the display date. Whatever the check finds, it then launches showDisplay on the main
 * thread in the view model's scope and returns without waiting for it.
 */
package app.jalritix.daily

import androidx.lifecycle.viewModelScope
import app.carlog.CarLogData
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_12_DailyList.MU08_12_DailyListFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun observeDisplayMonth(fragment: MU08_12_DailyListFragment, displayDate: LocalDate) {
    val viewModel = fragment.dailyListViewModel

    AppLogger.ErrorLogger.info("checkTargetDateHasStorage start $displayDate")
    // Year plus two-digit month, so any day in month 3 yields a key ending in 03.
    val monthYear = displayDate.format(DateTimeFormatter.ofPattern("yyyyMM"))
    // The same key is passed as both bounds, so the lookup covers this one month only.
    val monthCaches = viewModel.dataRepository.getMonthCache(monthYear, monthYear)
    AppLogger.ErrorLogger.info("checkTargetDateHasStorage data $monthCaches")

    // Only an empty list counts as no storage; a missing list does not
    val monthCheck = monthCaches?.isNotEmpty() ?: true
    AppLogger.ErrorLogger.info("Observer displayMonth monthCheck $monthCheck")
    if (!monthCheck) {
        // Only the date is set and every other field is null, which shows an empty day until the
        // requested data arrives.
        fragment.dailyListViewModel.displayDailyData.postValue(CarLogData(displayDate, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
        fragment.dailyListViewModel.displayTimelyList.postValue(mutableListOf())

        // When the footer gives no start month, the request covers only the display month itself.
        val startDate = fragment.footerViewModel.getRequestStartYearMonth(displayDate) ?: displayDate

        fragment.dailyListViewModel.requestGetJalriTixMonth(startDate, displayDate)
    }
    viewModel.viewModelScope.launch(Dispatchers.Main) {
        showDisplay(viewModel, displayDate)
    }
}
