/*
 * Wraps the list of monthly eco reports found under the ecoDiagnosisMonth key.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

class FUNC424_ResponseGetDisgnosisPastEcoReport(
    @Json(name = "ecoDiagnosisMonth") val ecoDiagnosisMonth: List<FUNC424_EcoReport>
)
