/*
 * Loads the cached data for the given month, requests it when none is cached, then decides whether
 * the previous-month and next-month buttons are enabled. Both button checks compare against the
 * view model's displayMonth, not the month parameter, and each sits in its own try block, so a
 * failure is only logged.
 */
package app.footer.month

import app.biometric.ErrorDescriptions
import java.time.YearMonth
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment.MU08_00_FooterTabFragment
import logging.AppLogger
import java.time.LocalDate
import java.time.format.DateTimeFormatter

suspend fun observeMonth(fragment: MU08_00_FooterTabFragment, month: LocalDate){
    val logger = AppLogger.ErrorLogger
    logger.log("displayMonth observe start")
    val viewModel = fragment.viewModel
    logger.log("checkTargetDateHasStorage start $month")
    // Every day of one month yields the same year-month key.
    val monthString = month.format(DateTimeFormatter.ofPattern("yyyyMM"))
    val monthData = viewModel.dataRepository.getMonthCache(monthString, monthString)
    logger.log("checkTargetDateHasStorage data $monthData")
    // 保存済みの月別データがなければ通信する
    if (monthData.isNullOrEmpty()) {
        viewModel.requestGetJalriTix(month)
    }

    // 年月ボタンの有効無効設定
    logger.log("checkPreMonthButtonEnable start")
    try{
        // 保存しているデータの最古日を取得する
        val dcmSession = viewModel.getDcmSession()
        if (dcmSession != null) {
            val management = viewModel.dataRepository.getCarLogManagement(
                serviceName = dcmSession.serviceName,
                relationId = dcmSession.relationId
            )
            val oldestDay = management?.toOldestDate()
            logger.log("checkPreMonthButtonEnable oldestDay $oldestDay")
            // With no stored oldest date, the previous-month button is disabled.
            if(oldestDay == null){
                viewModel.previousMonthEnabled.postValue(false)
            }else{
                // 保存しているデータの最古日が表示中の月より前の月なら前月ボタンは有効
                val displayMonth = viewModel.displayMonth.value
                // If no month is displayed yet, nothing is posted and the button keeps its current
                // state.
                if (displayMonth != null) {
                    logger.log("checkPreMonthButtonEnable displayMonth $displayMonth")
                    // Comparing YearMonth values ignores the day: oldest data in March with April
                    // shown enables the button, while both in April disables it.
                    viewModel.previousMonthEnabled.postValue(YearMonth.from(displayMonth) > YearMonth.from(oldestDay))
                }
            }
        }
    }catch (e: Throwable){
        AppLogger.ErrorLogger.log(ErrorDescriptions.describeError("checkPreMonthButtonEnable error ",e))
    }
    logger.log("checkNextMonthButtonEnable start")
    try{
        // 保存しているデータの最大日を取得する
        if(viewModel.getDcmSession() == null){
            // Without a session the function ends here, so the next-month button is not updated at
            // all.
            return
        } else {
            // Caches whose year-month date is null are skipped; a null or empty list leaves latest
            // null, which disables the button.
            val latest = viewModel.dataRepository.getAllMonthCaches()?.
            mapNotNull { it.getYearMonthDate() }?.maxOrNull()
            logger.log("checkNextMonthButtonEnable latest $latest")
            if(latest != null){
                // 保存しているデータの最大日が表示中の月より後の月なら翌月ボタンは有効
                val displayDate = viewModel.displayMonth.value?: return
                logger.log("checkNextMonthButtonEnable displayMonth $displayDate")
                viewModel.nextMonthEnabled.postValue(YearMonth.from(latest) > YearMonth.from(displayDate))
            }else{
                viewModel.nextMonthEnabled.postValue(false)
            }
        }
    }catch (e: Throwable){
        AppLogger.ErrorLogger.log(ErrorDescriptions.describeError("checkNextMonthButtonEnable error ",e))
    }
}
