/*
 * Decides where to go from the past safe report screen for one month: it resolves the start month
 * through the fragment's view model, checks stored or fetched reports for that range, and posts a
 * navigation event once the check succeeds; a null date does nothing.
 */
package app.midaro

import app.brinolor.ActionMu09ToMu11PastSafeReport
import app.brinolor.TorsaRelCompleteDirections
import java.time.LocalDate
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.MU09_CompleteTorsaRelParam
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_10_TorsaRelSafeReport.MU09_10_TorsaRelSafeReportFragment

/**
 * 過去診断安全レポート画面
 */
class ObserveSafeReportSuspend(
    private val targetDate: LocalDate?,
    private val fragment: MU09_10_TorsaRelSafeReportFragment
){
    suspend operator fun invoke() {
        val targetDate = targetDate ?: return
        fragment.run {
            // The resolved month both bounds the data check and picks the destination below.
            val resolvedStartMonth =
                reportViewModel.resolveStartMonth(targetDate)
            val checkHasDateStorageResult = reportViewModel.hasPastDataStorage(
                targetDate, resolvedStartMonth
            )
            if (checkHasDateStorageResult) {
                reportViewModel.loading.postValue(false)
                if (resolvedStartMonth != null) {
                    reportViewModel.navigateEvent.postValue(
                        ActionMu09ToMu11PastSafeReport(targetDate))
                } else {
                    // Reached only with a null start month, for which hasPastDataStorage returns
                    // true without reading anything.
                    reportViewModel.navigateEvent.postValue(
                        TorsaRelCompleteDirections(MU09_CompleteTorsaRelParam.NothingTorsaRel))
                }
            }
        }
    }
}
