/*
 * Models one remote-control command entry from an XML response, keeping every element as a
 * nullable raw string so that absent or unexpected values never fail parsing. Three nested enums
 * list the known status and result codes. The getters convert the stored strings into those enums
 * on demand and return null for anything not listed.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo(
    @PropertyElement(name = "CommandRequestID")
    val commandRequestID: String?,
    @PropertyElement(name = "CommandID")
    val commandID: String?,
    @PropertyElement(name = "OperatedObject")
    val operatedObject: String?,
    @PropertyElement(name = "OperationCommand")
    val operationCommand: String?,
    @PropertyElement(name = "CommandStatus")
    val commandStatus: String?,
    @PropertyElement(name = "Result")
    val result: String?,
    @PropertyElement(name = "EndDateTime")
    val endDateTime: String?
) {
    /**
     * Each constant's value is the exact text expected in the CommandStatus element.
     */
    enum class CommandStatus(val value: String) {
        Wait("Wait"),
        NormalEnd("NormalEnd"),
        ErrorEnd("ErrorEnd"),
        TimeOut("TimeOut");

        companion object {
            /**
             * Matches case-sensitively against value, so null, "wait" or any unlisted text gives
             * null. The values are distinct, so findLast returns the same constant that find
             * would.
             */
            fun from(value: String?): CommandStatus? {
                return values().findLast {
                    it.value == value
                }
            }
        }
    }

    /**
     * Every code here also appears in ResultCharging, so a Result of "D0" converts to a constant
     * in both enums.
     */
    enum class ResultAirConditioning(val value: String) {
        ResultAirConditioningD0("D0"),
        ResultAirConditioningD1("D1"),
        ResultAirConditioningD2("D2"),
        ResultAirConditioningD3("D3"),
        ResultAirConditioningD4("D4"),
        ResultAirConditioningE0("E0"),
        ResultAirConditioningFD("FD"),
        ResultAirConditioningFE("FE");

        companion object {
            fun from(value: String?): ResultAirConditioning? {
                return values().findLast { it.value == value }
            }
        }
    }

    enum class ResultCharging(val value: String) {
        ResultCharging10("10"),
        ResultCharging11("11"),
        ResultCharging12("12"),
        ResultCharging13("13"),
        ResultChargingC1("C1"),
        ResultChargingC4("C4"),
        ResultChargingC5("C5"),
        ResultChargingD0("D0"),
        ResultChargingD1("D1"),
        ResultChargingD2("D2"),
        ResultChargingD3("D3"),
        ResultChargingE0("E0"),
        ResultChargingE1("E1"),
        ResultChargingE2("E2"),
        ResultChargingE3("E3"),
        ResultChargingFD("FD"),
        ResultChargingFE("FE");

        companion object {
            fun from(value: String?): ResultCharging? {
                return values().findLast { it.value == value }
            }
        }
    }

    fun getCommandStatusType(): CommandStatus? {
        return CommandStatus.from(commandStatus)
    }

    fun getResultCharging(): ResultCharging? {
        return ResultCharging.from(result)
    }

    /**
     * Reads the same result field as getResultCharging. Nothing in this class chooses between the
     * two readings, so the caller picks the getter that fits the command.
     */
    fun getResultAirConditioning(): ResultAirConditioning? {
        return ResultAirConditioning.from(result)
    }
}
