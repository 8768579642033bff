/*
 * Extension functions on the yearly graph fragment load one year of data on an IO coroutine and
 * push it into the view model's LiveData. observeDisplayYear turns the stored monthly records for
 * the given date into graph points, then reads that year's cached total for the detail area.
 * Missing data posts empty values instead. It then runs the previous-year and next-year button
 * checks, which compare the year in displayMonth against the data and contract bounds. Both checks
 * log every failure and leave the button flag as it was.
 */
package app.jalritix.yearlygraph

import androidx.lifecycle.lifecycleScope
import app.carlog.CarLogData
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_32_YearlyGraph.MU08_32_YearlyGraphFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

fun MU08_32_YearlyGraphFragment.observeDisplayYear(dateTime: LocalDate) {
    lifecycleScope.launch(Dispatchers.IO) {
        val checkedMonthList = yearlyGraphViewModel.checkTargetDateHasStorage(dateTime, dateTime)
        AppLogger.ErrorLogger.d("observe displayYear data ${checkedMonthList}")
        // A null or empty result posts an empty list, so the graph clears instead of keeping the
        // previous year's points.
        if (checkedMonthList.isNullOrEmpty().not()) {
            val carLogDataList = arrayListOf<CarLogData>()
            // Each monthly record becomes one point keyed by its year-month date; only the
            // distance, duration and fuel-cost values and their comparisons are filled, and every
            // other field stays null.
            checkedMonthList.forEach { monthlyJalriTix ->
                carLogDataList.add(
                    CarLogData(
                        monthlyJalriTix.toYearMonthDate(), monthlyJalriTix.distance, monthlyJalriTix.duration,
                        monthlyJalriTix.averageFuelCost, null, monthlyJalriTix.distanceComparison,
                        monthlyJalriTix.durationComparison, monthlyJalriTix.averageFuelCostComparison,
                        null, null, null, null, null, null, null, null, null
                    )
                )
            }
            // postValue is used because this runs on an IO thread; setValue must be called on the
            // main thread.
            yearlyGraphViewModel.yearlyGraphData.postValue(carLogDataList)
        } else {
            yearlyGraphViewModel.yearlyGraphData.postValue(arrayListOf())
        }
        // 年間合計データ作成
        AppLogger.ErrorLogger.d("createYearlyTotalData start $dateTime ~ $dateTime")
        // Any exception while reading the cache becomes null, which posts an empty CarLogData
        // below.
        val total = try {
            // Both bounds come from the same date, so the query covers one year, for example
            // 2023-05-10 gives "2023" to "2023"; only the first cached row is used.
            val startMonthYear = dateTime.format(DateTimeFormatter.ofPattern("yyyy"))
            val endMonthYear = dateTime.format(DateTimeFormatter.ofPattern("yyyy"))
            val yearlyCacheList = yearlyGraphViewModel.dataRepository.getYearlyCacheBetween(startMonthYear, endMonthYear)
            AppLogger.ErrorLogger.d("createYearlyTotalData displayMonth $yearlyCacheList")
            yearlyCacheList?.firstOrNull()
        } catch (e: Exception) {
            AppLogger.ErrorLogger.e("createYearlyTotalData error $e")
            null
        } finally {
            AppLogger.ErrorLogger.d("createYearlyTotalData end")
        }
        AppLogger.ErrorLogger.d("observe displayYear total ${total}")
        if (total != null) {
            yearlyGraphViewModel.detailData.postValue(
                CarLogData(
                    null, total.distance, total.duration, total.averageFuelCost, null,
                    total.distanceComparison, total.durationComparison, total.averageFuelCostComparison,
                    null, null, null, null, null, null, null, null, null
                )
            )
        } else {
            yearlyGraphViewModel.detailData.postValue(CarLogData())
        }
        // These checks run only after the posts above and read displayMonth, not dateTime, so they
        // reflect the year the view model currently holds.
        checkPreYearButtonEnable()
        checkNextYearButtonEnable()
    }
}

/**
 * 前年ボタン制御
 * @return Unit
 */
suspend fun MU08_32_YearlyGraphFragment.checkPreYearButtonEnable() {
    AppLogger.ErrorLogger.d("checkPreYearButtonEnable start")
    try {
        // With no displayed year there is nothing to compare, so the check returns without
        // posting.
        val displayYear = yearlyGraphViewModel.displayMonth.value ?: return
        AppLogger.ErrorLogger.d("checkPreYearButtonEnable displayYear $displayYear")
        val allMonthlyCacheList = yearlyGraphViewModel.dataRepository.getCurrentSelectedCar()?.let {
            AppLogger.ErrorLogger.d("getDATA501MyCarLogMonthCache")
            yearlyGraphViewModel.dataRepository.carDatabase.ecoReportCacheQueries().findAllByGroup(it.serviceName, it.relationId)
        }?.filter {
            // Keeps only cache rows with at least one non-null metric, so months that exist but
            // hold no values do not push the oldest year back.
            when {
                it.averageFuelCost != null -> true
                it.averageFuelCostComparison != null -> true
                it.distance != null -> true
                it.distanceComparison != null -> true
                it.duration != null -> true
                it.durationComparison != null -> true
                else -> false
            }
        }
        runCatching {
            val yearMonthDate = allMonthlyCacheList
                ?.minByOrNull { it.yearMonth }
                ?.toYearMonthDate()
            AppLogger.ErrorLogger.d("checkPreYearButtonEnable oldestYear $yearMonthDate")
            val startDateTime = yearlyGraphViewModel.dataRepository.getContractInfoWithServicePlanId()?.contractInfoCache?.startDateTime
            AppLogger.ErrorLogger.d("checkPreYearButtonEnable startDateTime $startDateTime")
            // 契約開始日時を日本時間の日付に変換（サーバーの時差付き、またはUTCのLocalDateTime）
            val startDateLocal = contractStartTokyoDate(startDateTime)!!
            AppLogger.ErrorLogger.d("checkPreYearButtonEnable startDateJst $startDateLocal")
            // The oldest reachable year is the later of the contract start year and the oldest
            // data year, for example contract 2021 and data from 2019 give 2021. A shown year of
            // 2022 then enables the button, while 2021 disables it.
            val checkedOldestYearInt = yearMonthDate?.let {
                maxOf(startDateLocal.year, yearMonthDate.year)
            }
            AppLogger.ErrorLogger.d("checkPreYearButtonEnable checkedOldestYearInt ${checkedOldestYearInt}")
            yearlyGraphViewModel.enablePreMonth.postValue(checkedOldestYearInt != null && checkedOldestYearInt < displayYear.year)
        }.onFailure {
            AppLogger.ErrorLogger.d("checkPreYearButtonEnable error $it")
        }
    } catch (e: Throwable) {
        AppLogger.ErrorLogger.d("checkPreYearButtonEnable error $e")
    }
}

/**
 * 次年ボタン制御
 * @return Unit
 */
suspend fun MU08_32_YearlyGraphFragment.checkNextYearButtonEnable() {
    AppLogger.ErrorLogger.d("checkNextYearButtonEnable start")
    try {
        // Same early return as the previous-year check when no year is displayed.
        val displayYear = yearlyGraphViewModel.displayMonth.value ?: return
        AppLogger.ErrorLogger.d("checkNextYearButtonEnable displayYear $displayYear")
        val oldestDateResultBean = yearlyGraphViewModel.dataRepository.getCurrentSelectedCar()?.let {
            AppLogger.ErrorLogger.d("getAllDATA501JalriTixYearCache start")
            yearlyGraphViewModel.dataRepository.carDatabase.recordListDao().findRecordsByPair(it.serviceName, it.relationId)
        }
        runCatching {
            // Takes the record with the largest year and builds 1 January of it, for example 2024
            // becomes "20240101" and then 2024-01-01. A parse failure gives null, which disables
            // the button. With 2024 as the latest year, a shown year of 2023 enables it.
            val resultBean = oldestDateResultBean?.maxByOrNull {
                it.year
            }?.let {
                runCatching {
                    LocalDate.parse(
                        "${it.year}0101",
                        DateTimeFormatter.BASIC_ISO_DATE
                    )
                }.getOrNull()
            }

            AppLogger.ErrorLogger.d("checkNextYearButtonEnable latestYear $resultBean")
            yearlyGraphViewModel.enableNextMonth.postValue(resultBean != null && resultBean.year > displayYear.year)
        }.onFailure {
            AppLogger.ErrorLogger.d("checkNextYearButtonEnable error $it")
        }
    } catch (e: Throwable) {
        AppLogger.ErrorLogger.d("checkNextYearButtonEnable error $e")
    }
}
