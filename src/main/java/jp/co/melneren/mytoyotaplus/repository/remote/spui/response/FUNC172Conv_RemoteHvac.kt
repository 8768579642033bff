/*
 * Maps a remote HVAC JSON object with five nullable integer keys and three nested objects, which
 * Moshi decodes through the other FUNC172Conv classes' key mappings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * All properties are nullable, so a missing nested object is null rather than a parse error.
 */
data class FUNC172Conv_RemoteHvac(
    @Json(name = "Option1") val option1: Int?,
    @Json(name = "Option2") val option2: Int?,
    @Json(name = "Option3") val option3: Int?,
    @Json(name = "RmtEGSTTime") val rmtEGSTTime: Int?,
    @Json(name = "EngineStartPermission") val engineStartPermission: Int?,
    @Json(name = "AirConditioningSettings") val airConditioningSettings: FUNC172Conv_AirConditioningSettings?,
    @Json(name = "Ventilation") val ventilation: FUNC172Conv_Ventilation?,
    @Json(name = "RealtimeStatusSetting") val realtimeStatusSetting: FUNC172Conv_RealtimeStatusSetting?
)
