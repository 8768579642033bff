/*
 * Holds one charge-info record of a vehicle data response as raw strings, tagged with a service
 * name and relation id, and built either field by field or from the remote FUNC452 response
 * object. Most status codes arrive as binary-digit strings. Each enum-typed property runs its
 * field through parseInteger, then looks up the enum constant whose code equals the result, and
 * yields null when parsing fails or no constant matches. Charge times are instead decimal counts
 * of five-minute steps, which fromTimeDecimalToLocalTime turns into a LocalTime. Nothing is
 * cached, so every property read parses again.
 */
package jp.co.melneren.mytoyotaplus.repository.local.internal.entity

import org.threeten.bp.LocalTime
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2
import logging.AppLogger

/**
 * 充電情報2
 */
data class DATA580_Econnect18GetVehicleDataResChargeInfo2(
    val serviceName: String,
    val relationId: String,
    val plugStatus: String?,
    val plugInInformationDisplayData08: String?,
    val chargeSettingError: String?,
    val chargeSettingStatus: String?,
    val chargeSettingType: String?,
    val chargeWeekdaySelect: String?,
    val chargeStartTime: String?,
    val chargeFinishTime: String?,
    val connectorLockState: String?,
    val gasolinePowerSupplyRemainingTime: String?,
    val batteryPowerSupplyRemainingTime: String?,
    val fuelGageIndicationSignal: String?,
    val fuelGageStateSignal: String?,
    val plugInEVDistanceSubtractionRate: String?,
    val dateTime: String?
) {
    /**
     * Copies every charge field unchanged from the response, so values stay as raw strings and are
     * interpreted only in the accessors below.
     */
    constructor(
        serviceName: String,
        relationId: String,
        data: FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2
    ) : this(
        serviceName = serviceName,
        relationId = relationId,
        plugStatus = data.plugStatus,
        plugInInformationDisplayData08 = data.plugInInformationDisplayData08,
        chargeSettingError = data.chargeSettingError,
        chargeSettingStatus = data.chargeSettingStatus,
        chargeSettingType = data.chargeSettingType,
        chargeWeekdaySelect = data.chargeWeekdaySelect,
        chargeStartTime = data.chargeStartTime,
        chargeFinishTime = data.chargeFinishTime,
        connectorLockState = data.connectorLockState,
        gasolinePowerSupplyRemainingTime = data.gasolinePowerSupplyRemainingTime,
        batteryPowerSupplyRemainingTime = data.batteryPowerSupplyRemainingTime,
        fuelGageIndicationSignal = data.fuelGageIndicationSignal,
        fuelGageStateSignal = data.fuelGageStateSignal,
        plugInEVDistanceSubtractionRate = data.plugInEVDistanceSubtractionRate,
        dateTime = data.dateTime
    )

    /**
     * プラグイン情報
     * 0: 未定義 12: 駐車 24: 走行 32: 通電状態判断中 36: タイマー待ち 40: 充電中 45: 充電停止中 49: V2H中 56: 急速充電中 60: 急速停止中 64: 準備中 72: EV給電中 73: HV給電中 76: 給電停止中
     */
    enum class PlugStatus(val code: Int) {
        // Codes are the decimal values after binary parsing; for example, a plugStatus of "101000"
        // parses to 40 and resolves to Charging.
        Undefined(0),
        Parked(12),
        Running(24),
        JudgmentElectricity(32),
        TimerWaiting(36),
        Charging(40),
        StopCharging(45),
        V2hMode(49),
        FastCharging(56),
        StopFastCharging(60),
        InPreparation(64),
        EvFeedingPower(72),
        HvFeedingPower(73),
        StopPower(76)
    }

    /**
     * 充電情報表示
     */
    enum class PlugInInformationDisplayData08(val code: Int) {
        /**
         * AC charging states use codes 32 to 42; for example, "100001" parses to 33, which is
         * AcChargeComplete.
         */
        AcChargeDefault(32),
        AcChargeComplete(33),
        AcChargeNone(34),
        AcChargeFailureStop(35),
        AcChargeStopBattery(36),
        AcChargeStopHighUserConsumption(37),
        AcChargeStopOperationUser(38),
        AcChargeStopPowerOutage(39),
        AcChargeStopPowerDecreases(40),
        AcChargeStopSystematicFactors(41),
        AcChargeStopAntiFreezeMode(42),

        /**
         * Rapid charging states occupy codes 48 to 56, a separate block from AC charging.
         */
        RapidChargeDefault(48),
        RapidChargeComplete(49),
        RapidChargeFailureStop(50),
        RapidChargeStopBattery(51),
        RapidChargeStopHighUserConsumption(52),
        RapidChargeStopPowerOutage(53),
        RapidChargeStopFailureCharger(54),
        RapidChargeStopOperationUser(55),
        RapidChargeStopOver60min(56),

        /**
         * Power supply states occupy codes 64 to 70; a code that falls between the blocks, such as
         * 43, resolves to no constant.
         */
        PowerSupplyDefault(64),
        PowerSupplyLowBattery(65),
        PowerSupplyLowGasoline(66),
        PowerSupplyNotConnectVpc(67),
        PowerSupplyIgOffOperation(68),
        PowerSupplyRemoteStop(69),
        PowerSupplyVehicleFactors(70)
    }

    /**
     * 充電予約設定
     * 0: 即時開始（要因無し・未検知） 1: 開始時刻設定（要因無し・未検知） 2: 終了時刻設定（要因無し・未検知） 3: 充電終了＋AC開始時刻設定（要因無し・未検知） 4: 充電タイムゾーン設定（Reserved） 15: 充電タイマー未設定
     */
    enum class ChargeSettingType(val code: Int) {
        ImmediatelyCharge(0),
        ChargingStartTimeSet(1),
        ChargeEndTimeSetting(2),
        ChargingAndPreAirConEndTimeSetting(3),
        ChargingTimeZoneSettingReserved(4),
        /**
         * Binary "1111" parses to 15 and selects NoTimerSetting, while codes 5 to 14 match nothing
         * and give null.
         */
        NoTimerSetting(15)
    }

    /**
     * 充電タイマー予約（曜日設定）
     * 0: 未定義 1: 月 2: 火 3: 水 4: 木 5: 金 6: 土 7: 日
     */
    enum class ChargeWeekdaySelect(val code: Int) {
        Indefinite(0),
        Monday(1),
        Tuesday(2),
        Wednesday(3),
        Thursday(4),
        Friday(5),
        Saturday(6),
        Sunday(7)
    }

    /**
     * 充電コネクタロック状態
     * -1: 無効値受信 0: 未定義 2: コネクタ未接続（Not connected） 4: 普通充電器接続（充電待機中のためロック中） 5: 普通充電器接続ロック中（Locked） 6: 給電コネクタ接続（給電待機中のためロック中） 7: 給電コネクタ接続ロック中（Locked） 8: 急速充電器接続（充電のためアンロック中）
     */
    enum class ConnectorLockState(val code: Int) {
        /**
         * toIntOrNull with radix 2 accepts a leading minus sign, so the string "-1" reaches this
         * constant.
         */
        InvalidValue(-1),
        Undefined(0),
        Disconnected(2),
        AcConnected(4),
        AcConnectedAndLocked(5),
        VpcConnected(6),
        VpcConnectedAndLocked(7),
        DcConnected(8)
    }

    /**
     * 燃料残量等を静的に表示するか否か
     * 0: 未判定(表示しない) 1: 確定(値を表示する)
     */
    enum class FuelGageStateSignal(val code: String) {
        /**
         * These codes are text rather than binary numbers, and no accessor in this class resolves
         * them through parseInteger.
         */
        NotDetermined("0"),
        Confirmed("1")
    }

    /**
     * 2進数の文字列を数値に変換
     */
    fun parseInteger(value: String?): Int? {
        return try {
            // With radix 2 only the digits 0 and 1, plus an optional sign, parse. A value such as
            // "12" or "" gives null rather than an exception, and null input short-circuits to
            // null.
            value?.toIntOrNull(2)
        } catch (e: Exception) {
            AppLogger.e("$e $value")
            null
        }
    }

    /**
     * プラグイン状態
     */
    val plugStatusEnum: PlugStatus?
        get() {
            val code = parseInteger(plugStatus)
            // Each code is unique within the enum, so find returns the single match, or null when
            // parsing failed or the number is unknown.
            return PlugStatus.values().find { it.code == code }
        }

    /**
     * プラグイン情報表示
     */
    val plugInInformationDisplayData08Enum: PlugInInformationDisplayData08?
        get() {
            val code = parseInteger(plugInInformationDisplayData08)
            return PlugInInformationDisplayData08.values().find { it.code == code }
        }

    /**
     * 充電タイマー情報の設定種別
     */
    val chargeSettingTypeEnum: ChargeSettingType?
        get() {
            val code = parseInteger(chargeSettingType)
            return ChargeSettingType.values().find { it.code == code }
        }

    /**
     * 充電タイマー設定曜日
     */
    val chargeWeekdaySelectEnum: ChargeWeekdaySelect?
        get() {
            val code = parseInteger(chargeWeekdaySelect)
            return ChargeWeekdaySelect.values().find { it.code == code }
        }

    /**
     * 充電コネクタロック状態
     */
    val connectorLockStateEnum: ConnectorLockState?
        get() {
            val code = parseInteger(connectorLockState)
            return ConnectorLockState.values().find { it.code == code }
        }

    /**
     * 5分刻みの値(0～287)を時刻に変換
     */
    fun fromTimeDecimalToLocalTime(value: String?): LocalTime? {
        try {
            if (value == null) {
                return null
            }
            // Unlike the status codes, times are parsed as decimal; a non-numeric string throws
            // here and is caught below, returning null.
            val time = value.toInt()
            // 287 is the last five-minute step of a day, which is 23:55.
            if (time < 0 || time > 287) {
                AppLogger.e("範囲チェックエラー(0～287) $time")
                return null
            }

            // 5-minute steps to hours and minutes
            val min = time * 5
            // Example: 150 gives 750 minutes, m = 30 and h = 720 / 60 = 12, so the result is
            // 12:30.
            val m = min % 60
            val h = (min - m) / 60 % 24
            AppLogger.d("fromTimeDecimalToLocalTime $time -> $h:$m")
            return LocalTime.of(h, m)

        } catch (e: Exception) {
            AppLogger.e("$e $value")
            return null
        }
    }
}
