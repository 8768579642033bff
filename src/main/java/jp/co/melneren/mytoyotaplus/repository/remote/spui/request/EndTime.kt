/*
 * Moshi hour-and-minute pair; both fields are nullable and default to null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class EndTime(
    @Json(name = "Hour")
    val hour: Int? = null,
    @Json(name = "Minute")
    val minute: Int? = null,
)
