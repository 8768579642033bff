package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

/**
 * Both parts are required. The keys written are the @Json names, not the property names.
 */
data class FUNC174Conv_AirConditioningSettings(
    @Json(name = "TemperatureSetting")
    val temperatureSetting: FUNC174Conv_TemperatureSetting,

    @Json(name = "Parameter")
    val parameter: FUNC174Conv_AirConditioningSettingsParameter
)
