/*
 * Builds and carries the set of remote climate features a vehicle offers: front and rear
 * defoggers, seat and steering heaters, seat ventilation and low-temperature engine start, held as
 * ten Boolean flags. Two getAirConditionerEnable overloads each return a new instance. One reads
 * numeric status codes from vehicle information, and the other reads name/value parameter lists
 * from a car-type remote-control response. The enable* queries fold these flags into groups for
 * callers. The object crosses Android Parcels as ten bytes in one fixed order, and equals and
 * hashCode both cover all ten flags.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex

import android.os.Parcel
import android.os.Parcelable
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget
import logging.AppLogger

/**
 * Every flag defaults to false, so a bare instance offers nothing; the factory methods start from
 * such an instance and switch flags on.
 */
class AirConditionerEnable(
    var enableFrontDefoggerStatus: Boolean = false,
    var enableRearDefoggerStatus: Boolean = false,
    var enableFrontDrivingSeatHeaterStatus: Boolean = false,
    var enableFrontPassengerSeatHeaterStatus: Boolean = false,
    var enableRearSeatHeaterStatus: Boolean = false,
    var enableSteeringHeaterStatus: Boolean = false,
    var enableFrontDriverSeatVentilation: Boolean = false,
    var enableFrontPassengerSeatVentilation: Boolean = false,
    var enableRearSeatVentilation: Boolean = false,
    var lowTempEngineStartEnable: Boolean = false
) : Parcelable {
    /**
     * Reads one byte per flag in constructor-parameter order and treats any nonzero byte as true;
     * the order must match writeToParcel byte for byte, or every later flag lands in the wrong
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()) {
    }

    /**
     * True when either defogger is offered.
     */
    fun enableDefogger(): Boolean {
        return enableFrontDefoggerStatus || enableRearDefoggerStatus
    }

    /**
     * Covers the three seat heaters only; the steering heater is left out here and added in
     * enableHeater.
     */
    fun enableHeaterOnlySeat(): Boolean {
        return enableFrontDrivingSeatHeaterStatus || enableFrontPassengerSeatHeaterStatus
            || enableRearSeatHeaterStatus
    }

    /**
     * Rear seat heating is excluded, so a vehicle with only a rear seat heater returns false here
     * but true from enableHeaterOnlySeat.
     */
    fun enableHeaterFront(): Boolean {
        return enableFrontDrivingSeatHeaterStatus || enableFrontPassengerSeatHeaterStatus
    }

    /**
     * True for any seat heater or the steering heater.
     */
    fun enableHeater(): Boolean {
        return enableHeaterOnlySeat() || enableSteeringHeaterStatus
    }

    /**
     * True when any of the three ventilation flags is set.
     */
    fun enableVentilation(): Boolean {
        return enableFrontDriverSeatVentilation || enableFrontPassengerSeatVentilation
            || enableRearSeatVentilation
    }

    /**
     * Returns a new instance and leaves the receiver's flags untouched. If vehicleInfo is null or
     * has no remoteHvacInfo, every safe-call comparison below is false, so only the two defoggers
     * come out true.
     */
    fun getAirConditionerEnable(
        vehicleInfo: FUNC001_ResponseVehicleInformation?,
        dispatchModelType: MD75_ExceptionModel?,
        dcm: String?
    ): AirConditionerEnable {
        AppLogger.d("getAirConditionerEnable start")
        AppLogger.d("getAirConditionerEnable vehicleInfo $vehicleInfo")
        AppLogger.d("getAirConditionerEnable dispatchModelType $dispatchModelType")
        AppLogger.d("getAirConditionerEnable dcm $dcm")

        val remoteHvacInfo = vehicleInfo?.vehicleInfo?.remoteHvacInfo
        AppLogger.d("getAirConditionerEnable remoteHvacInfo $remoteHvacInfo")

        val enable = AirConditionerEnable()
        // フロント・リアデフォッガは必ず有効とする
        enable.enableFrontDefoggerStatus = true
        enable.enableRearDefoggerStatus = true

        // For the KMA10AWDBS model with dcm "19", heaters are reported off whatever remoteHvacInfo
        // says.
        if (dispatchModelType == MD75_ExceptionModel.KMA10AWDBS && dcm == "19") {
            enable.enableFrontDrivingSeatHeaterStatus = false
            enable.enableRearSeatHeaterStatus = false
            enable.enableSteeringHeaterStatus = false
        } else {
            // Status codes are matched exactly: front seat heater 1 or 3 enables it (2 does not),
            // rear seat heater only 1, steering heater 1 or 2.
            enable.enableFrontDrivingSeatHeaterStatus =
                (remoteHvacInfo?.frontSeatHeaterStatus == 1
                        || remoteHvacInfo?.frontSeatHeaterStatus == 3)
            enable.enableRearSeatHeaterStatus =
                remoteHvacInfo?.rearSeatHeaterStatus == 1
            enable.enableSteeringHeaterStatus =
                (remoteHvacInfo?.steeringHeaterStatus == 1
                        || remoteHvacInfo?.steeringHeaterStatus == 2)
        }
        // The front passenger seat heater has no status of its own on this path; it copies the
        // driver-side result, so it is also false in the KMA10AWDBS branch.
        enable.enableFrontPassengerSeatHeaterStatus = enable.enableFrontDrivingSeatHeaterStatus

        // Ventilation and low-temperature start are never offered from vehicle information; these
        // assignments only restate the defaults.
        enable.enableFrontDriverSeatVentilation = false
        enable.enableFrontPassengerSeatVentilation = false
        enable.enableRearSeatVentilation = false
        enable.lowTempEngineStartEnable = false
        AppLogger.d("getAirConditionerEnable end enable $enable")
        return enable
    }

    /**
     * Returns a new instance from the car-type response. When acTarget is null, every climate flag
     * stays false and only lowTempEngineStartEnable can be set.
     */
    fun getAirConditionerEnable(
        acTarget: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget?,
        type: TYPE,
        isPhv: Boolean
    ): AirConditionerEnable {
        AppLogger.d("getAirConditionerEnable start $acTarget")
        AppLogger.d("getAirConditionerEnable type $type")
        AppLogger.d("getAirConditionerEnable isPhv $isPhv")

        val enable = AirConditionerEnable()
        if (acTarget != null) {
            // A missing list reads as no setting available; the low-temperature start flag below is
            // still set.
            val asParam = acTarget.airConditioningSettings?.asParameter?.asParam ?: emptyList()
            AppLogger.d("getAirConditionerEnable asParam $asParam")
            val vlParam = acTarget.ventilation?.vlParameter?.vlParam ?: emptyList()
            AppLogger.d("getAirConditionerEnable vlParam $vlParam")

            // 序数1・3のタイプのみレスポンスの設定値を反映する
            when (type.ordinal) {
                1, 3 -> {
                    // ネットワークから取得できた情報から設定
                    enable.enableFrontDefoggerStatus =
                        asParam.firstOrNull { it?.name == "FrontDefogger" }?.value == "1"
                    enable.enableRearDefoggerStatus =
                        asParam.firstOrNull { it?.name == "RearDefogger" }?.value == "1"
                    enable.enableFrontDrivingSeatHeaterStatus =
                        asParam.firstOrNull { it?.name == "FrontDriverSeatHeater" }?.value == "1"
                    enable.enableFrontPassengerSeatHeaterStatus =
                        asParam.firstOrNull { it?.name == "FrontPassengerSeatHeater" }?.value == "1"
                    // The rear seat heater flag is set if either the rear driver or the rear
                    // passenger entry is "1"; rear ventilation below follows the same rule.
                    enable.enableRearSeatHeaterStatus =
                        asParam.firstOrNull { it?.name == "RearDriverSeatHeater" }?.value == "1" ||
                            asParam.firstOrNull { it?.name == "RearPassengerSeatHeater" }?.value == "1"
                    enable.enableSteeringHeaterStatus =
                        asParam.firstOrNull { it?.name == "SteeringHeater" }?.value == "1"
                    enable.enableFrontDriverSeatVentilation =
                        vlParam.firstOrNull { it?.name == "FrontDriverSeatVentilation" }?.value == "1"
                    enable.enableFrontPassengerSeatVentilation =
                        vlParam.firstOrNull { it?.name == "FrontPassengerSeatVentilation" }?.value == "1"
                    enable.enableRearSeatVentilation =
                        vlParam.firstOrNull { it?.name == "RearDriverSeatVentilation" }?.value == "1" ||
                            vlParam.firstOrNull { it?.name == "RearPassengerSeatVentilation" }?.value == "1"
                }
            }
        }
        // Set outside the acTarget check, so it holds even for a null response: true only for a
        // PHV of type EConnectIntegrate.
        enable.lowTempEngineStartEnable = isPhv && type == TYPE.EConnectIntegrate
        AppLogger.d("getAirConditionerEnable end $enable")
        return enable
    }

    override fun describeContents(): Int {
        // Returns 0 because the parcel holds only plain bytes and no file descriptors.
        return 0
    }

    /**
     * Writes each flag as 1 or 0 in the same order the Parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (enableFrontDefoggerStatus) 1 else 0)
        parcel.writeByte(if (enableRearDefoggerStatus) 1 else 0)
        parcel.writeByte(if (enableFrontDrivingSeatHeaterStatus) 1 else 0)
        parcel.writeByte(if (enableFrontPassengerSeatHeaterStatus) 1 else 0)
        parcel.writeByte(if (enableRearSeatHeaterStatus) 1 else 0)
        parcel.writeByte(if (enableSteeringHeaterStatus) 1 else 0)
        parcel.writeByte(if (enableFrontDriverSeatVentilation) 1 else 0)
        parcel.writeByte(if (enableFrontPassengerSeatVentilation) 1 else 0)
        parcel.writeByte(if (enableRearSeatVentilation) 1 else 0)
        parcel.writeByte(if (lowTempEngineStartEnable) 1 else 0)
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray gives an array of nulls of the
     * requested size.
     */
    class AirConditionerEnableCreator : Parcelable.Creator<AirConditionerEnable> {
        override fun createFromParcel(parcel: Parcel): AirConditionerEnable {
            return AirConditionerEnable(parcel)
        }

        override fun newArray(size: Int): Array<AirConditionerEnable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = AirConditionerEnableCreator()
    }

    /**
     * Lists all ten flags by name; the factory methods log this text at their end.
     */
    override fun toString(): String {
        return "AirConditionerEnable(" +
            "enableFrontDefoggerStatus=$enableFrontDefoggerStatus, " +
            "enableRearDefoggerStatus=$enableRearDefoggerStatus, " +
            "enableFrontDrivingSeatHeaterStatus=$enableFrontDrivingSeatHeaterStatus, " +
            "enableFrontPassengerSeatHeaterStatus=$enableFrontPassengerSeatHeaterStatus, " +
            "enableRearSeatHeaterStatus=$enableRearSeatHeaterStatus, " +
            "enableSteeringHeaterStatus=$enableSteeringHeaterStatus, " +
            "enableFrontDriverSeatVentilation=$enableFrontDriverSeatVentilation, " +
            "enableFrontPassengerSeatVentilation=$enableFrontPassengerSeatVentilation, " +
            "enableRearSeatVentilation=$enableRearSeatVentilation, " +
            "lowTempEngineStartEnable=$lowTempEngineStartEnable)"
    }

    /**
     * Two instances are equal only when all ten flags match; any non-AirConditionerEnable,
     * including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is AirConditionerEnable -> {
                enableFrontDefoggerStatus == other.enableFrontDefoggerStatus &&
                    enableRearDefoggerStatus == other.enableRearDefoggerStatus &&
                    enableFrontDrivingSeatHeaterStatus == other.enableFrontDrivingSeatHeaterStatus &&
                    enableFrontPassengerSeatHeaterStatus == other.enableFrontPassengerSeatHeaterStatus &&
                    enableRearSeatHeaterStatus == other.enableRearSeatHeaterStatus &&
                    enableSteeringHeaterStatus == other.enableSteeringHeaterStatus &&
                    enableFrontDriverSeatVentilation == other.enableFrontDriverSeatVentilation &&
                    enableFrontPassengerSeatVentilation == other.enableFrontPassengerSeatVentilation &&
                    enableRearSeatVentilation == other.enableRearSeatVentilation &&
                    lowTempEngineStartEnable == other.lowTempEngineStartEnable
            }
            else -> {
                false
            }
        }
    }

    override fun hashCode(): Int {
        // Folds each flag as 0 or 1 with multiplier 31 in the same field order as equals, so equal
        // objects hash alike. For example, only enableRearSeatVentilation true gives 31, and only
        // lowTempEngineStartEnable true gives 1; flags earlier in the chain give large values that
        // wrap around in Int arithmetic.
        var result = if (enableFrontDefoggerStatus) 1 else 0
        result = 31 * result + (if (enableRearDefoggerStatus) 1 else 0)
        result = 31 * result + (if (enableFrontDrivingSeatHeaterStatus) 1 else 0)
        result = 31 * result + (if (enableFrontPassengerSeatHeaterStatus) 1 else 0)
        result = 31 * result + (if (enableRearSeatHeaterStatus) 1 else 0)
        result = 31 * result + (if (enableSteeringHeaterStatus) 1 else 0)
        result = 31 * result + (if (enableFrontDriverSeatVentilation) 1 else 0)
        result = 31 * result + (if (enableFrontPassengerSeatVentilation) 1 else 0)
        result = 31 * result + (if (enableRearSeatVentilation) 1 else 0)
        result = 31 * result + (if (lowTempEngineStartEnable) 1 else 0)
        return result
    }
}
