package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * 空調設定情報
 */
data class FUNC172Conv_AirConditioningSettings(
    /** 温度設定 */
    @Json(name = "TemperatureSetting")
    val temperatureSetting: FUNC172Conv_TemperatureSetting,

    /** 空調設定パラメータ */
    @Json(name = "Parameter")
    val parameter: FUNC172Conv_AirConditioningSettingsParameter
)
