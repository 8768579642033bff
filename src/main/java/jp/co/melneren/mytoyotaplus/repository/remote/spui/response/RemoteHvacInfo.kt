/*
 * Holds remote air-conditioning status decoded by Moshi from JSON, with each property bound by
 * @Json to a PascalCase key. Every property is nullable, so a JSON null for any key yields null
 * here rather than a failed parse. Most values are Int status codes; the set temperature is a
 * Float and the latest start time is kept as an unparsed String.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * Key names must match the JSON exactly, including the lowercase l in Temperaturelevel.
 */
data class RemoteHvacInfo(
        /** リモートHV操作の状態 */
        @Json(name = "RemoteHvacMode") val remoteHvacMode: Int?,
        /** リモート可否情報 */
        @Json(name = "RemoteHvacProhibitionSignal") val remoteHvacProhibitionSignal: Int?,
        /** 温度Lv */
        @Json(name = "Temperaturelevel") val temperaturelevel: Int?,
        /** エアコン設定温度 */
        @Json(name = "SettingTemperature") val settingTemperature: Float?,
        /** Blower状態 */
        @Json(name = "BlowerStatus") val blowerStatus: Int?,
        /** 前面窓デフォッガー状態 */
        @Json(name = "FrontDefoggerStatus") val frontDefoggerStatus: Int?,
        /** 後面窓デフォッガー状態 */
        @Json(name = "RearDefoggerStatus") val rearDefoggerStatus: Int?,
        /** 前席シートヒーイング状態 */
        @Json(name = "FrontSeatHeaterStatus") val frontSeatHeaterStatus: Int?,
        /** 後席シートヒーイング状態 */
        @Json(name = "RearSeatHeaterStatus") val rearSeatHeaterStatus: Int?,
        /** ステアリンク ヒータ状態 */
        @Json(name = "SteeringHeaterStatus") val steeringHeaterStatus: Int?,
        /** 車両状態情報固定値 */
        @Json(name = "FunctionInfoFixedStatus") val functionInfoFixedStatus: Int?,
        /** 最新エアコン始動時刻 */
        @Json(name = "LatestAcStartTime") val latestAcStartTime: String?,
        /** 温度表示フラグ */
        @Json(name = "TemperatureDisplayFlag") val temperatureDisplayFlag: Int?
){
    /**
     * Lists all thirteen properties in declaration order, and a null value prints as the text
     * null.
     */
    override fun toString(): String {
        return "RemoteHvacInfo(remoteHvacMode=$remoteHvacMode, remoteHvacProhibitionSignal=$remoteHvacProhibitionSignal, temperaturelevel=$temperaturelevel, settingTemperature=$settingTemperature, blowerStatus=$blowerStatus, frontDefoggerStatus=$frontDefoggerStatus, rearDefoggerStatus=$rearDefoggerStatus, frontSeatHeaterStatus=$frontSeatHeaterStatus, rearSeatHeaterStatus=$rearSeatHeaterStatus, steeringHeaterStatus=$steeringHeaterStatus, functionInfoFixedStatus=$functionInfoFixedStatus, latestAcStartTime=$latestAcStartTime, temperatureDisplayFlag=$temperatureDisplayFlag)"
    }
}
