package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as JsonFieldName

/**
 * The only field defaults to null, so ChargingFeedingSettings() carries no limit.
 */
data class ChargingFeedingSettings(
    @JsonFieldName(name = "ChargeUpperLimit")
    val chargeUpperLimit: Int? = null,
)
