/*
 * Loads past eco reports for the fragment's index month, then hands the result to navigation.
 * `invoke` does nothing when no index month is given. Otherwise it asks the view model for the
 * oldest usable month and loads or requests data for that range. It then posts a navigation event
 * that depends on whether a usable month existed.
 */
package app.selbevik

import app.brinolor.ActionMu09ToMu21PastEcoReport
import app.brinolor.TorsaRelCompleteDirections
import java.time.LocalDate
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.MU09_CompleteTorsaRelParam
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_20_TorsaRelEcoReport.MU09_20_TorsaRelEcoReportFragment

/**
 * フラグメントのインデックス月変更を監視して過去エコレポートを取得するObserver表現
 */
internal class EcoReportIndexObserver(
    private val index: LocalDate?,
    private val fragment: MU09_20_TorsaRelEcoReportFragment,
) {
    suspend operator fun invoke() {
        // A null index month returns before anything runs, so loading stays as it was and no
        // navigation is posted.
        val indexMonth = index ?: return

        // A null result means no month can be loaded, and `loadPastReportData` returns true for
        // it.
        val resolvedMonth = fragment.ecoReportViewModel.resolveIndexMonth(indexMonth)

        val dataCheck = fragment.ecoReportViewModel.loadPastReportData(indexMonth, resolvedMonth)

        // Loading is cleared whatever the check returns; navigation fires only when it returns true.
        fragment.ecoReportViewModel.apply {
            loading.value = false
        }
        if (dataCheck) { // API後処理
            // A non-null resolved month leads to the past-report screen, while a null one leads to
            // the nothing-to-show completion screen.
            if (resolvedMonth != null) {
                fragment.ecoReportViewModel.navigateEvent.postValue(
                    ActionMu09ToMu21PastEcoReport(indexMonth))
            } else {
                fragment.ecoReportViewModel.navigateEvent.postValue(
                    TorsaRelCompleteDirections(
                        MU09_CompleteTorsaRelParam.NothingTorsaRel
                    ))
            }
        }
    }
}
