package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as FieldName

/**
 * Every field is nullable, including the nested settings objects. A partial response still builds,
 * and each part must be null-checked before use.
 */
data class FUNC172Conv_RemoteHvac(
    @FieldName(name = "Option1") val option1: Int?,
    @FieldName(name = "Option2") val option2: Int?,
    @FieldName(name = "Option3") val option3: Int?,
    @FieldName(name = "RmtEGSTTime") val rmtEGSTTime: Int?,
    @FieldName(name = "EngineStartPermission") val engineStartPermission: Int?,
    @FieldName(name = "AirConditioningSettings") val airConditioningSettings: FUNC172Conv_AirConditioningSettings?,
    @FieldName(name = "Ventilation") val ventilation: FUNC172Conv_Ventilation?,
    @FieldName(name = "RealtimeStatusSetting") val realtimeStatusSetting: FUNC172Conv_RealtimeStatusSetting?
)
