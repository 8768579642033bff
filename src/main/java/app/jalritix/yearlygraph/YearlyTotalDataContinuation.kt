package app.jalritix.yearlygraph

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * 月次データを取得
 */
fun YearlyGraphViewModel.getYearlyTotalData(displayMonth: LocalDate) {
    viewModelScope.launch(Dispatchers.IO) {
        // Nothing is fetched or posted while no car is selected.
        if (dataRepository.getCurrentSelectedCar() != null) {
            val contractInfoBean =
                dataRepository.getContractInfoWithServicePlanId()
            // The UTC contract start is converted to a Tokyo calendar date to give the lower
            // bound.
            val startDateLocal = ZonedDateTime.of(LocalDateTime.parse(contractInfoBean?.contractInfoCache?.startDateTime), ZoneId.of("UTC")).withZoneSameInstant(ZoneId.of("Asia/Tokyo")).toLocalDate()
            AppLogger.ErrorLogger.d("getYearlyTotalData startDateLocal $startDateLocal")

            val latestYearMonth = dataRepository.getAllMonthCaches()?.mapNotNull { it.yearMonthDate }?.maxOrNull()
            AppLogger.ErrorLogger.d("getYearlyTotalData latest $latestYearMonth")
            // Falls back to displayMonth when no cached month has a date.
            val recordedDateMax = latestYearMonth ?: displayMonth

            val recordedDateMin = startDateLocal
            checkTargetDateHasStorage(recordedDateMin, recordedDateMax)
            this@getYearlyTotalData.displayMonth.postValue(displayMonth)
        }
    }
}
