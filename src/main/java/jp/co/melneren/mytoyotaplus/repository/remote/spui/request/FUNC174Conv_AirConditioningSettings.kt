package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as FieldName

/**
 * Both parts are required. The keys written are the FieldName names, not the property names.
 */
data class FUNC174Conv_AirConditioningSettings(
    @FieldName(name = "TemperatureSetting")
    val temperatureSetting: FUNC174Conv_TemperatureSetting,

    @FieldName(name = "Parameter")
    val parameter: FUNC174Conv_AirConditioningSettingsParameter
)
