/*
 * Holds charge and fuel status that Moshi decodes from a JSON response, binding each capitalized
 * JSON key to a nullable property. Most values are raw integer codes. The nested enums turn such
 * codes into named constants through their from functions, which return null for null or unmatched
 * input. The overridden toString writes out every property by name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * Every constructor parameter is nullable and has no default, so a key missing from the JSON
 * yields null rather than a decoding error. Callers must handle null on each read.
 */
data class ChargeInfo(

    /**
     * 充電ケーブル抜き差し状態
     */
    @Json(name = "PlugStatus")
    val plugStatus: Int?,

    /**
     * プラグイン履歴
     */
    @Json(name = "PlugInHistory")
    val plugInHistory: Int?,

    /**
     * 残り充電時間
     */
    @Json(name = "RemainingChargeTime")
    val remainingChargeTime: Int?,

    /**
     * EV航続可能距離
     */
    @Json(name = "EvTravelableDistance")
    val evTravelableDistance: Float?,

    /**
     * 残り充電時間表示ステータス
     */
    @Json(name = "RemainingChargeTimeDisplayStatus")
    val remainingChargeTimeDisplayStatus: Int?,

    /**
     * EV 航続距離の減少レート
     */
    @Json(name = "EvTravelableDistanceSubtractionRate")
    val evTravelableDistanceSubtractionRate: Int?,

    /**
     * 残りの充電電力量
     */
    @Json(name = "ChargeRemainingAmount")
    val chargeRemainingAmount: Int?,

    /**
     * 設定変更受付状態
     */
    @Json(name = "SettingChangeAcceptanceStatus")
    val settingChangeAcceptanceStatus: Int?,

    /**
     * 充電タイプ
     */
    @Json(name = "ChargeType")
    val chargeType: Int?,

    /**
     * 充電週間
     */
    @Json(name = "ChargeWeek")
    val chargeWeek: Int?,

    /**
     * 充電開始時刻
     */
    @Json(name = "ChargeStartTime")
    val chargeStartTime: String?,

    /**
     * 充電終了時刻
     */
    @Json(name = "ChargeEndTime")
    val chargeEndTime : String?,

    /**
     * コネクタステータス
     */
    @Json(name = "ConnectorStatus")
    val connectorStatus: Int?,

    /**
     * 外部給電可能時間（バッテリ）
     */
    @Json(name = "BatteryPowerSupplyPossibleTime")
    val batteryPowerSupplyPossibleTime: Int?,

    /**
     * 外部給電可能時間（ガソリン）
     */
    @Json(name = "GasolinePowerSupplyPossibleTime")
    val gasolinePowerSupplyPossibleTime: Int?,

    /**
     * 燃料計
     */
    @Json(name = "FuelGage")
    val fuelGage: Int?,

    /**
     * 燃料計ステータス
     */
    @Json(name = "FuelGageStatus")
    val fuelGageStatus: Int?,

    /**
     * ガソリン航続可能距離
     */
    @Json(name = "GasolineTravelableDistance")
    val gasolineTravelableDistance: Int?,

    /**
     * ガソリン航続可能距離単位
     */
    @Json(name = "GasolineTravelableDistanceUnit")
    val gasolineTravelableDistanceUnit: Int?,

    /**
     * 充電上限値表示機能
     */
    @Json(name = "ChargeUpperLimitFunction")
    val chargeUpperLimitFunction: Int?,

    /**
     * 充電上限値設定
     */
    @Json(name = "ChargeUpperLimitSetting")
    val chargeUpperLimitSetting: Int?,

    /**
     * 充電上限値選択可能レンジ
     */
    @Json(name = "ChargeUpperLimitSelections")
    val chargeUpperLimitSelections: Int?
) {
    // Codes are not contiguous: 0 to 4 are followed by 15, so any value from 5 to 14 has no
    // constant.
    enum class ChargeTypeStatus(val value: Int) {
        ImmediatelyCharging(0),
        SetStartTime(1),
        SetEndTimeAirConOFF(2),
        SetEndTimeAirConON(3),
        SetStartAndEndTime(4),
        AppReservationsNotAvailable(15);

        companion object {
            /**
             * Scans the constants from last to first and returns the first whose value equals the
             * argument; because the values are distinct, the scan order does not change the
             * result. Null never equals an Int value, so from(null) returns null, as does any
             * unmatched code. For example, from(15) gives AppReservationsNotAvailable and from(7)
             * gives null.
             */
            fun from(value: Int?): ChargeTypeStatus? {
                ChargeTypeStatus.values().reversed().forEach {
                    if (it.value == value) return it
                }
                return null
            }
        }
    }

    // Lists the properties in declaration order with a name=value layout. A property added to the
    // constructor appears in this output only if it is also added here.
    override fun toString(): String = "ChargeInfo(" +
            "plugStatus=$plugStatus, " +
            "plugInHistory=$plugInHistory, " +
            "remainingChargeTime=$remainingChargeTime, " +
            "evTravelableDistance=$evTravelableDistance, " +
            "remainingChargeTimeDisplayStatus=$remainingChargeTimeDisplayStatus, " +
            "evTravelableDistanceSubtractionRate=$evTravelableDistanceSubtractionRate, " +
            "chargeRemainingAmount=$chargeRemainingAmount, " +
            "settingChangeAcceptanceStatus=$settingChangeAcceptanceStatus, " +
            "chargeType=$chargeType, " +
            "chargeWeek=$chargeWeek, " +
            "chargeStartTime=$chargeStartTime, " +
            "chargeEndTime=$chargeEndTime, " +
            "connectorStatus=$connectorStatus, " +
            "batteryPowerSupplyPossibleTime=$batteryPowerSupplyPossibleTime, " +
            "gasolinePowerSupplyPossibleTime=$gasolinePowerSupplyPossibleTime, " +
            "fuelGage=$fuelGage, " +
            "fuelGageStatus=$fuelGageStatus, " +
            "gasolineTravelableDistance=$gasolineTravelableDistance, " +
            "gasolineTravelableDistanceUnit=$gasolineTravelableDistanceUnit, " +
            "chargeUpperLimitFunction=$chargeUpperLimitFunction, " +
            "chargeUpperLimitSetting=$chargeUpperLimitSetting, " +
            "chargeUpperLimitSelections=$chargeUpperLimitSelections" +
            ")"


    // Code 0 is Full, and each step up names a constant ten lower, ending at Forty for 6.
    enum class ChargeUpperLimitSetting(val value: Int) {
        Full(0),
        Ninety(1),
        Eighty(2),
        Seventy(3),
        Sixty(4),
        Fifty(5),
        Forty(6);

        companion object {
            /**
             * Uses the same reversed lookup as ChargeTypeStatus.from. For example, from(2) gives
             * Eighty, while from(7) or from(null) gives null.
             */
            fun from(value: Int?): ChargeUpperLimitSetting? {
                ChargeUpperLimitSetting.values().reversed().forEach {
                    if (it.value == value) return it
                }
                return null
            }
        }
    }

    // Codes 0 to 5 run from LowerLimit90 to LowerLimit40, each step naming a value ten lower.
    enum class ChargeUpperLimitSelections(val value: Int) {
        LowerLimit90(0),
        LowerLimit80(1),
        LowerLimit70(2),
        LowerLimit60(3),
        LowerLimit50(4),
        LowerLimit40(5);

        companion object {
            /**
             * Returns the constant whose value matches; for example, from(3) gives LowerLimit60.
             * Anything outside 0 to 5, or null, gives null.
             */
            fun from(value: Int?): ChargeUpperLimitSelections? {
                ChargeUpperLimitSelections.values().reversed().forEach {
                    if (it.value == value) return it
                }
                return null
            }
        }
    }

    // There are three codes, 0 to 2. A caller must decide how to treat the null that from returns
    // for any other value.
    enum class ChargeUpperLimitFunction(val value: Int) {
        NoDisplay(0),
        ToneDownDisplay(1),
        NormalDisplay(2);

        companion object {
            /**
             * Runs a reversed linear scan over the three constants and returns null when none
             * matches. For example, from(1) gives ToneDownDisplay.
             */
            fun from(value: Int?): ChargeUpperLimitFunction? {
                ChargeUpperLimitFunction.values().reversed().forEach {
                    if (it.value == value) return it
                }
                return null
            }
        }
    }
}
