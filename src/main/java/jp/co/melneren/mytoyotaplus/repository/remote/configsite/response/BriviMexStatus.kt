/*
 * Carries the single integer sleepTime, which Moshi decodes from the JSON key of the same name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class BriviMexStatus(
    @Json(name = "sleepTime")
    val sleepTime: Int
)
