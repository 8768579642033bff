/*
 * Moshi maps the Year, Month and Value JSON keys to nullable integers.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class MonthlySolarCumulativePowerGeneration(
    @Json(name = "Year") val year: Int?,
    @Json(name = "Month") val month: Int?,
    @Json(name = "Value") val value: Int?
)
