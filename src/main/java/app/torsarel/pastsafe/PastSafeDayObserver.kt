/*
 * With a date present, resolves its start month via fragment's safeReportViewModel, checks stored
 * past data for that date and month, and only then has diagnosisViewModel select that range for
 * otherFragment.
 */
package app.torsarel.pastsafe

import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_11_TorsaRelPastSafeReport.MU09_11_TorsaRelPastSafeReportFragment

class PastSafeDayObserver (
    private val date: LocalDate?,
    private val fragment: MU09_11_TorsaRelPastSafeReportFragment,
    private val otherFragment: MU09_11_TorsaRelPastSafeReportFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        date?.let {
            val calendar = fragment.safeReportViewModel.resolveStartMonth(it)
            val hasPastData = fragment.safeReportViewModel.hasPastDataStorage(it,calendar)
            // Only an exact true result selects the range.
            if (hasPastData == true){
                fragment.diagnosisViewModel.onDateRangeSelected(otherFragment, it, calendar)
            }
        }
    }
}
