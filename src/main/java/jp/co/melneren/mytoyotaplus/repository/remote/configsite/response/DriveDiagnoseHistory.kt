/*
 * Moshi reads one required, non-null month count for the diagnosis history.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class DriveDiagnoseHistory(
    @Json(name = "numberOfHistoryMonth")
    val numberOfHistoryMonth: Int
)
