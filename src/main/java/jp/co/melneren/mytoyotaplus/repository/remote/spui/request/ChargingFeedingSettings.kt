/*
 * Moshi request body holding one optional charge upper limit, sent as ChargeUpperLimit.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class ChargingFeedingSettings(
    @Json(name = "ChargeUpperLimit")
    val chargeUpperLimit: Int? = null,
)
