package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * Entries come under the key ecoDiagnosisMonth. The list itself is non-null but may be empty.
 */
class FUNC424_ResponseGetDisgnosisPastEcoReport(
    @JsonName(name = "ecoDiagnosisMonth") val ecoDiagnosisMonth: List<FUNC424_EcoReport>
)
