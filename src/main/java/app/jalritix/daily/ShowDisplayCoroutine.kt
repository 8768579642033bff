/*
 * Shows one day's charge summary for the selected car and sets whether the previous-day and
 * next-day buttons are enabled. It reads the summary by service name, relation id and a yyyyMMdd
 * key. A found row becomes the displayed data; otherwise only the timely list is cleared. The
 * previous-day flag compares the car log's oldest date with the shown date, and the next-day flag
 * compares the newest day cache with it. It assigns LiveData values directly, so it must run on
 * the main thread, as observeDisplayMonth arranges.
 */
package app.jalritix.daily

import app.carlog.CarLogData
import logging.AppLogger
import java.time.LocalDate
import java.time.format.DateTimeFormatter

suspend fun showDisplay(viewModel: DailyListViewModel, date: LocalDate) {
    AppLogger.ErrorLogger.info("showDisplay start $date")
    val dayString: String = date.format(DateTimeFormatter.ofPattern("yyyyMMdd"))

    // With no selected car this yields null, so the no-cache branch runs.
    val cache = viewModel.dataRepository.getCurrentSelectedCar()?.let { car ->
        AppLogger.ErrorLogger.info("getDATA502JalriTixDayCache start $dayString")
        viewModel.dataRepository.carDatabase.chargeSummaryDao()
            .findOne(car.serviceName, car.relationId, dayString)
    }

    AppLogger.ErrorLogger.info("showDisplay getDATA502JalriTixDayCache $cache")

    cache?.let {
        viewModel.displayDailyData.value = CarLogData(cache)
        viewModel.showDailyList(date)
    } ?: run {
        // displayDailyData keeps whatever it held before; only the timely list is emptied.
        viewModel.displayTimelyList.value = mutableListOf()
    }

    AppLogger.ErrorLogger.info("checkPreDayButtonEnable start")
    // A missing car, log record or oldest date leaves enablePreDay unchanged, and any thrown error
    // is only logged.
    runCatching {
        viewModel.dataRepository.getCurrentSelectedCar()
            ?.let { car ->
                viewModel.dataRepository.getCarLogManagement(car.serviceName, car.relationId)
            }
            ?.toOldestDate()
            ?.let { date2 ->
                AppLogger.ErrorLogger.info("checkPreDayButtonEnable $date2 < $date")
                // The comparison is strict, so when the oldest date equals the shown date the
                // button is disabled.
                viewModel.enablePreDay.value = date2 < date
            }
    }.onFailure {
        AppLogger.ErrorLogger.info("checkPreDayButtonEnable error $it")
    }

    AppLogger.ErrorLogger.info("checkNextDayButtonEnable start $date")
    runCatching {
        // With no selected car, enableNextDay keeps its previous value.
        if (viewModel.dataRepository.getCurrentSelectedCar() != null) {
            // Caches whose date cannot be parsed are dropped, and the last remaining entry is
            // taken as the newest. This relies on the order returned by getDayCaches. A null cache
            // list gives null, which disables the button.
            val latest = viewModel.dataRepository.getDayCaches()
                ?.mapNotNull { it.toLocalDate() }?.last()
            AppLogger.ErrorLogger.info("checkNextDayButtonEnable latest $latest")
            latest?.let {
                viewModel.enableNextDay.value = it > date
            } ?: run {
                viewModel.enableNextDay.value = false
            }
        }
    }.onFailure {
        AppLogger.ErrorLogger.info("checkNextDayButtonEnable error $it")
    }
    AppLogger.ErrorLogger.info("showDisplay end")
}
