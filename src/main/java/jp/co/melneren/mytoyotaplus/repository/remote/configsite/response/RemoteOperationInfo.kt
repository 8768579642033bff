/*
 * Carries beepCount and hazardCount as integers, which Moshi decodes from the JSON keys of the
 * same names.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class RemoteOperationInfo(
    @Json(name = "beepCount")
    val beepCount: Int,
    @Json(name = "hazardCount")
    val hazardCount: Int
)
