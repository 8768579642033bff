package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json as JsonName

/**
 * The history month count is non-null, so the response must include it.
 */
data class DriveDiagnoseHistory(
    @JsonName(name = "numberOfHistoryMonth")
    val numberOfHistoryMonth: Int
)
