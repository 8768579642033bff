package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * These hold unit labels as text, and either may be null.
 */
data class FUNC338_ResponseEconnectFuelEconomyInfoHistoryUnits(
    @JsonName(name = "Mileage")
    val mileage: String?,
    @JsonName(name = "Efficiency")
    val efficiency: String?
)
