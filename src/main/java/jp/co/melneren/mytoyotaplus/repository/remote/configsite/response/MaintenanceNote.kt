/*
 * Holds three nullable URL strings decoded from JSON, so any of them may be null and callers must
 * handle that.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class MaintenanceNote(
    @Json(name = "toyotaMaintenanceNoteUrl") val toyotaMaintenanceNoteUrl: String?,
    @Json(name = "toyotaPurchaseSupportUrl") val toyotaPurchaseSupportUrl: String?,
    @Json(name = "lexusPurchaseServiceUrl") val lexusPurchaseServiceUrl: String?
)
