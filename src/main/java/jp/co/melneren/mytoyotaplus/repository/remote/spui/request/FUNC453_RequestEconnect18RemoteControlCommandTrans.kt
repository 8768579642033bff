/*
 * Describes a remote control command request with seven optional string fields. Each field is
 * mapped to a child XML element by @PropertyElement and read or written by the matching
 * TypeAdapter. The nested enums list known string values for the command ID, operated object and
 * operation command. Their from() lookups return null for null or unrecognized text.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC453_RequestEconnect18RemoteControlCommandTrans(
    @PropertyElement(name = "DateTime")
    val dateTime: String? = null,

    @PropertyElement(name = "CommandID")
    val commandID: String? = null,

    @PropertyElement(name = "OperatedObject")
    val operatedObject: String? = null,

    @PropertyElement(name = "OperationCommand")
    val operationCommand: String? = null,

    @PropertyElement(name = "Parameter1")
    val parameter1: String? = null,

    @PropertyElement(name = "Parameter2")
    val parameter2: String? = null,

    @PropertyElement(name = "Parameter3")
    val parameter3: String? = null
) {
    /**
     * from compares the stored string exactly, so from("StateCheck") returns StateCheck, while
     * from("statecheck") and from(null) both return null.
     */
    enum class CommandId(val value: String) {
        StateCheck("StateCheck"),
        VehicleControl("VehicleControl");

        companion object {
            fun from(value: String?): CommandId? = values().find { it.value == value }
        }
    }

    enum class OperatedObject(val value: String) {
        ChargeState("ChargeState"),
        /**
         * The stored value uses a lowercase c ("Aircondition"), unlike the constant's name, so
         * from() only matches that spelling.
         */
        PreAirConditionState("PreAirconditionState"),
        RemoteAirConditioning("RemoteAirConditioning"),
        RemoteChargeControl("RemoteChargeControl"),
        PowerSupply("PowerSupply");

        companion object {
            fun from(value: String?): OperatedObject? = values().find { it.value == value }
        }
    }

    enum class OperationCommand(val value: String) {
        StartRequest("StartRequest"),
        StopRequest("StopRequest"),
        TimerSettingCancel("TimerSettingCancel"),
        DepartureTimerZennoTroOnly("DepartureTimerZennoTroOnly"),
        DepartureTimerSettingPreClimateOnly("DepartureTimerSettingPreClimateOnly"),
        DepartureTimerZennoTroAndPreClimate("DepartureTimerZennoTroAndPreClimate"),
        RemotePreClimateDisable("RemotePreClimateDisable"),
        TimerSettingChange("TimerSettingChange"),
        StopSupply("StopSupply");

        companion object {
            fun from(value: String?): OperationCommand? = values().find { it.value == value }
        }
    }

    /**
     * This enum has no from() lookup; its codes are held in value.
     */
    enum class NextZalraLioSettingType(val value: String) {
        ChargeStart("01"),
        ChargeEnd("02"),
        ChargeEndAirConOn("03")
    }

    companion object {
        /**
         * A pattern string only; nothing in this class applies it to dateTime.
         */
        const val DATE_TIME_FORMATTER = "yyyy MM dd 'T'HH:mm:ss"
    }
}
