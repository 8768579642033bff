package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as FieldName

/**
 * Every setting is nullable, so any heater or defogger entry may be absent. Each is keyed by its
 * FieldName, not by the property name.
 */
data class FUNC174Conv_AirConditioningSettingsParameter(
    @FieldName(name = "FrontDriverSeatHeater")
    val frontDriverSeatHeater: Int?,

    @FieldName(name = "FrontPassengerSeatHeater")
    val frontPassengerSeatHeater: Int?,

    @FieldName(name = "RearDriverSeatHeater")
    val rearDriverSeatHeater: Int?,

    @FieldName(name = "RearPassengerSeatHeater")
    val rearPassengerSeatHeater: Int?,

    @FieldName(name = "SteeringHeater")
    val steeringHeater: Int?,

    @FieldName(name = "FrontDefogger")
    val frontDefogger: Int?,

    @FieldName(name = "RearDefogger")
    val rearDefogger: Int?,

    @FieldName(name = "MirrorHeater")
    val mirrorHeater: Int?
)
