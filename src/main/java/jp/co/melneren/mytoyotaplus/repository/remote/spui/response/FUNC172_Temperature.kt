package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as FieldName

/**
 * レスポンスFUNC172のTemperatureオブジェクト仕様
 *
 * */
data class FUNC172_Temperature(
    /** 設定種別 */
    @FieldName(name = "SettingType")
    val settingType: Int?,

    /** 温度単位 */
    @FieldName(name = "TemperatureUnit")
    val temperatureUnit: Int?,

    /** 設定温度 */
    @FieldName(name = "SettingTemperature")
    val settingTemperature: Float?
)
