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
            val startDateLocal = contractStartTokyoDate(contractInfoBean?.contractInfoCache?.startDateTime) ?: displayMonth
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

/**
 * The contract start as a Tokyo date: the time with its offset if it has one, else a UTC time (the server's form, as
 * the top screen reads it); null without one.
 */
internal fun contractStartTokyoDate(startDateTime: String?): LocalDate? {
    startDateTime ?: return null
    val instant = runCatching { java.time.OffsetDateTime.parse(startDateTime).toInstant() }
        .getOrElse { ZonedDateTime.of(LocalDateTime.parse(startDateTime), ZoneId.of("UTC")).toInstant() }
    return instant.atZone(ZoneId.of("Asia/Tokyo")).toLocalDate()
}
