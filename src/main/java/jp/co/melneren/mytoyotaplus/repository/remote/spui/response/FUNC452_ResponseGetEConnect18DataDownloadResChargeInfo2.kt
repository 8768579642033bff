/*
 * Holds the charge-information fields of an XML response as raw strings and derives typed values
 * from them on demand. Status-style fields are read as base-2 digit strings, parsed to an Int and
 * matched against the `code` of the matching enum. The start and finish times are counted in
 * five-minute steps and turned into a LocalTime. Every derived getter recomputes on each access
 * and, after logging, yields null when the source is absent, unparsable or unmatched, so callers
 * handle null rather than catch exceptions.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeSettingType
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeWeekdaySelect
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.ConnectorLockState
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugInInformationDisplayData08
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugStatus
import org.threeten.bp.LocalTime
import logging.AppLogger

/**
 * Every property is a nullable String so that a missing element simply stays null; the fields
 * without a conv getter below are only available in raw form.
 */
@Xml
data class FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2(
    @PropertyElement(name = "PlugStatus")
    val plugStatus: String?,
    @PropertyElement(name = "PlugInInformationDisplayData08")
    val plugInInformationDisplayData08: String?,
    @PropertyElement(name = "ChargeSettingError")
    val chargeSettingError: String?,
    @PropertyElement(name = "ChargeSettingStatus")
    val chargeSettingStatus: String?,
    @PropertyElement(name = "ChargeSettingType")
    val chargeSettingType: String?,
    @PropertyElement(name = "ChargeWeekdaySelect")
    val chargeWeekdaySelect: String?,
    // 充電開始時間(5分単位)
    @PropertyElement(name = "ChargeStartTime")
    val chargeStartTime: String?,
    // 充電完了時間(5分単位)
    @PropertyElement(name = "ChargeFinishTime")
    val chargeFinishTime: String?,
    @PropertyElement(name = "ConnectorLockState")
    val connectorLockState: String?,
    @PropertyElement(name = "GasolinePowerSupplyRemainingTime")
    val gasolinePowerSupplyRemainingTime: String?,
    @PropertyElement(name = "BatteryPowerSupplyRemainingTime")
    val batteryPowerSupplyRemainingTime: String?,
    @PropertyElement(name = "FuelGageIndicationSignal")
    val fuelGageIndicationSignal: String?,
    @PropertyElement(name = "FuelGageStateSignal")
    val fuelGageStateSignal: String?,
    @PropertyElement(name = "PlugInEVDistanceSubtractionRate")
    val plugInEVDistanceSubtractionRate: String?,
    @PropertyElement(name = "DateTime")
    val dateTime: String?,
) {
    /**
     * Example: "0011" parses to 3, and the result is the PlugStatus whose code is 3; if several
     * constants share that code the last declared one wins, and no match gives null.
     */
    val convPlugStatus: PlugStatus? get() = fromBinaryDigitsStringToDecimal(plugStatus)
        ?.let { num -> PlugStatus.values().lastOrNull { it.code == num } }

    val convPlugInInformationDisplayData08: PlugInInformationDisplayData08? get() = fromBinaryDigitsStringToDecimal(plugInInformationDisplayData08)
        ?.let { num -> PlugInInformationDisplayData08.values().lastOrNull { it.code == num } }

    val convChargeSettingType: ChargeSettingType? get() = fromBinaryDigitsStringToDecimal(chargeSettingType)
        ?.let { num -> ChargeSettingType.values().lastOrNull { it.code == num } }

    val convChargeWeekdaySelect: ChargeWeekdaySelect? get() = fromBinaryDigitsStringToDecimal(chargeWeekdaySelect)
        ?.let { num -> ChargeWeekdaySelect.values().lastOrNull { it.code == num } }

    /**
     * Both times use the same 0..287 step conversion; a value outside that range yields null
     * rather than a wrapped time.
     */
    val convChargeStartTime: LocalTime? get() = fromTimeDecimalToLocalTime(chargeStartTime)
    val convChargeFinishTime: LocalTime? get() = fromTimeDecimalToLocalTime(chargeFinishTime)

    val convConnectorLockState: ConnectorLockState? get() = fromBinaryDigitsStringToDecimal(connectorLockState)
        ?.let { num -> ConnectorLockState.values().lastOrNull { it.code == num } }

    /**
     * Integer.parseInt with radix 2 accepts only 0/1 digits with an optional sign, so "-1" gives
     * -1, while "2", "" or a value beyond Int range throws and is logged and mapped to null here.
     */
    private fun fromBinaryDigitsStringToDecimal(radixStr: String?): Int? {
        return try {
            radixStr?.let { Integer.parseInt(it, 2) }
        } catch (ex: Exception) {
            AppLogger.error("$ex $radixStr")
            null
        }
    }

    private fun fromTimeDecimalToLocalTime(timeDecimal: String?): LocalTime? {
        return if (timeDecimal == null) {
            null
        } else {
            try {
                val num = timeDecimal.toInt()
                // 288 five-minute steps make a day, so 287 is the last valid step, 23:55.
                if (num < 0 || 287 < num) {
                    AppLogger.error("範囲チェックエラー(0～287) $num")
                    null
                } else {
                    // 5分単位の値を時:分に変換する
                    val min = 5 * num
                    // Example: 100 gives 500 minutes, m = 20, h = (500 - 20) / 60 = 8, so 08:20.
                    val m = min % 60
                    val h = ((min - m) / 60) % 24
                    AppLogger.debug("fromTimeDecimalToLocalTime $num -> $h:$m")
                    LocalTime.of(
                        h,
                        m
                    )
                }
            } catch (ex: Exception) {
                // Non-numeric text such as "12a" fails toInt and ends here; LocalTime.of cannot
                // fail for the range checked above.
                AppLogger.error("$ex $timeDecimal")
                null
            }
        }
    }
}
