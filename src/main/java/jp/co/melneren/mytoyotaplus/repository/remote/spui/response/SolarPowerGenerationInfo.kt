/*
 * Holds the solar generation section of a remote response, with each property read by Moshi from
 * the JSON key named in its @Json annotation.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * All fields are nullable, so an absent key leaves null instead of failing the parse.
 */
data class SolarPowerGenerationInfo(
    @Json(name = "SolarInfoAvailable")
    val solarInfoAvailable: Int?,

    @Json(name = "SolarCumulativeEvTravelableDistance")
    val solarCumulativeEvTravelableDistance: Float?,

    @Json(name = "SolarCumulativePowerGeneration")
    val solarCumulativePowerGeneration: Int?,

    @Json(name = "MonthlySolarCumulativePowerGeneration")
    val monthlySolarCumulativePowerGeneration: List<MonthlySolarCumulativePowerGeneration>?
)
