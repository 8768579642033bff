package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as FieldName

/**
 * Every setting is a nullable Int, so any of them may be absent. Callers must handle null rather
 * than assume a default.
 */
data class FUNC172Conv_AirConditioningSettingsParameter(
    @FieldName(name = "FrontDriverSeatHeater") val frontDriverSeatHeater: Int?,
    @FieldName(name = "FrontPassengerSeatHeater") val frontPassengerSeatHeater: Int?,
    @FieldName(name = "RearDriverSeatHeater") val rearDriverSeatHeater: Int?,
    @FieldName(name = "RearPassengerSeatHeater") val rearPassengerSeatHeater: Int?,
    @FieldName(name = "SteeringHeater") val steeringHeater: Int?,
    @FieldName(name = "FrontDefogger") val frontDefogger: Int?,
    @FieldName(name = "RearDefogger") val rearDefogger: Int?,
    @FieldName(name = "MirrorHeater") val mirrorHeater: Int?
)
