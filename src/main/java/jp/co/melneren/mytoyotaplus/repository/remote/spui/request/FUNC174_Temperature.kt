/*
 * Moshi temperature request model where SettingType is required, while the unit and Float setting
 * temperature default to null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC174_Temperature(
    @Json(name = "SettingType") val settingType: Int,
    @Json(name = "TemperatureUnit") val temperatureUnit: Int? = null,
    @Json(name = "SettingTemperature") val settingTemperature: Float? = null
)
