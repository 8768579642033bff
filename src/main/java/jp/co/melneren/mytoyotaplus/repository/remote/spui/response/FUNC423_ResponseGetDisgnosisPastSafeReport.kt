/*
 * Wraps the list of monthly reports held under the safeDiagnosisMonth key.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

class FUNC423_ResponseGetDisgnosisPastSafeReport(
    @Json(name = "safeDiagnosisMonth")
    val safeDiagnosisMonth: List<FUNC423_SafeReport>
)
