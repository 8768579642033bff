/*
 * Moshi-mapped hour and minute pair, both null by default, which is what ReservationCharge's
 * default start time holds.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class StartTime(

    @Json(name = "Hour")
    val hour: Int? = null,

    @Json(name = "Minute")
    val minute: Int? = null,
)
