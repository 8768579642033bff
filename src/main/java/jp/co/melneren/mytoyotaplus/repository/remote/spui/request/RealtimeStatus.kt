/*
 * Moshi-mapped request body holding an optional count and an optional interval, both integers.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class RealtimeStatus(

    @Json(name = "Count")
    val count: Int? = null,

    @Json(name = "Interval")
    val interval: Int? = null,
)
