package app.drive.ecoreport

import java.time.LocalDate

import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_21_TorsaRelPastEcoReport.MU09_21_TorsaRelPastEcoReportFragment

// Loads the past eco report data for the selected date; the eco report view model is only updated when loading succeeded.
class PastEcoReportLoader(private val date: LocalDate?, private val fragment: MU09_21_TorsaRelPastEcoReportFragment, private val viewFragment: MU09_21_TorsaRelPastEcoReportFragment) {

    suspend operator fun invoke() {


        // A null date means nothing is selected, so neither view model is touched.
        if (date == null) return


        // The same month index feeds both loads, so the eco report matches the period just loaded.
        val month = fragment.diagnosisViewModel.resolveIndexMonth(date!!)
        val loaded = fragment.diagnosisViewModel.loadPastReportData(date, month)
        

        // Anything other than true skips the eco report refresh and clears the loading that the request set.
        if (loaded == true) {
            fragment.ecoReportViewModel.loadPrevMonthReport(viewFragment, date!!, month)
        } else {
            fragment.diagnosisViewModel.loading.value = false
        }

    }
}
