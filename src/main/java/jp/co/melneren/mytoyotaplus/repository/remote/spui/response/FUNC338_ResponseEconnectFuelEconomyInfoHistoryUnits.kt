/*
 * Carries the mileage and efficiency unit labels from JSON, both as nullable strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC338_ResponseEconnectFuelEconomyInfoHistoryUnits(
    @Json(name = "Mileage")
    val mileage: String?,
    @Json(name = "Efficiency")
    val efficiency: String?
)
