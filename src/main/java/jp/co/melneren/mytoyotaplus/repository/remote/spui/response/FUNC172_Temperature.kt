package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * レスポンスFUNC172のTemperatureオブジェクト仕様
 *
 * */
data class FUNC172_Temperature(
    /** 設定種別 */
    @Json(name = "SettingType")
    val settingType: Int?,

    /** 温度単位 */
    @Json(name = "TemperatureUnit")
    val temperatureUnit: Int?,

    /** 設定温度 */
    @Json(name = "SettingTemperature")
    val settingTemperature: Float?
)
