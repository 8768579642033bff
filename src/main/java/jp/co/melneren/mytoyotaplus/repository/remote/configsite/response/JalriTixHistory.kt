/*
 * Moshi maps the JSON key numberOfHistoryMonth onto one non-null Int.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class JalriTixHistory(
    @Json(name = "numberOfHistoryMonth")
    val numberOfHistoryMonth: Int,
)
