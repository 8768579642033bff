package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * safeDiagnosisMonth is a non-null list, but it may be empty. Callers must check for empty before
 * reading any entry.
 */
class FUNC423_ResponseGetDisgnosisPastSafeReport(
    @yHYNh_2(name = "safeDiagnosisMonth")
    val safeDiagnosisMonth: List<FUNC423_SafeReport>
)
