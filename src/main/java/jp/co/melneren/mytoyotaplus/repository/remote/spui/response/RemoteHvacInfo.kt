package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * All fields are nullable, so a key missing from the JSON leaves that property null. The JSON key
 * spellings, such as "Temperaturelevel", must match the payload exactly.
 */
data class RemoteHvacInfo(
        /** リモートHV操作の状態 */
        @JsonName(name = "RemoteHvacMode") val remoteHvacMode: Int?,
        /** リモート可否情報 */
        @JsonName(name = "RemoteHvacProhibitionSignal") val remoteHvacProhibitionSignal: Int?,
        /** 温度Lv */
        @JsonName(name = "Temperaturelevel") val temperaturelevel: Int?,
        /** エアコン設定温度 */
        @JsonName(name = "SettingTemperature") val settingTemperature: Float?,
        /** Blower状態 */
        @JsonName(name = "BlowerStatus") val blowerStatus: Int?,
        /** 前面窓デフォッガー状態 */
        @JsonName(name = "FrontDefoggerStatus") val frontDefoggerStatus: Int?,
        /** 後面窓デフォッガー状態 */
        @JsonName(name = "RearDefoggerStatus") val rearDefoggerStatus: Int?,
        /** 前席シートヒーイング状態 */
        @JsonName(name = "FrontSeatHeaterStatus") val frontSeatHeaterStatus: Int?,
        /** 後席シートヒーイング状態 */
        @JsonName(name = "RearSeatHeaterStatus") val rearSeatHeaterStatus: Int?,
        /** ステアリンク ヒータ状態 */
        @JsonName(name = "SteeringHeaterStatus") val steeringHeaterStatus: Int?,
        /** 車両状態情報固定値 */
        @JsonName(name = "FunctionInfoFixedStatus") val functionInfoFixedStatus: Int?,
        /** 最新エアコン始動時刻 */
        @JsonName(name = "LatestAcStartTime") val latestAcStartTime: String?,
        /** 温度表示フラグ */
        @JsonName(name = "TemperatureDisplayFlag") val temperatureDisplayFlag: Int?
){
    /**
     * This replaces the generated data-class toString, so any new property must also be added here
     * to show up in logs.
     */
    override fun toString(): String {
        return "RemoteHvacInfo(remoteHvacMode=$remoteHvacMode, remoteHvacProhibitionSignal=$remoteHvacProhibitionSignal, temperaturelevel=$temperaturelevel, settingTemperature=$settingTemperature, blowerStatus=$blowerStatus, frontDefoggerStatus=$frontDefoggerStatus, rearDefoggerStatus=$rearDefoggerStatus, frontSeatHeaterStatus=$frontSeatHeaterStatus, rearSeatHeaterStatus=$rearSeatHeaterStatus, steeringHeaterStatus=$steeringHeaterStatus, functionInfoFixedStatus=$functionInfoFixedStatus, latestAcStartTime=$latestAcStartTime, temperatureDisplayFlag=$temperatureDisplayFlag)"
    }
}
