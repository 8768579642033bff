/*
 * Builds the ventilation part of a remote-control request from an air-conditioner setting and a
 * matching set of per-seat enable flags. When a seat's flag is enabled, its field is "1" or "0";
 * otherwise the field is null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting

data class FUNC178_RequestCyreBexRmtctrApReqVlSettings(
    /** string_0_1 運転席ベンチレーション状態 "0": OFF, "1": ON, "2":もとに戻す */
    val vlFrontDseat: String? = null,
    /** string_0_1 助手席ベンチレーション状態 "0": OFF, "1": ON, "2":もとに戻す */
    val vlFrontPseat: String? = null,
    /** string_0_1 後部席（右上）ベンチレーション状態 "0": OFF, "1": ON, "ALL_SEAT"（全席ON/OFF車種）:後部席連動可能フラグ */
    val vlRearDseat: String? = null,
    /** string_0_1 後部席（左上）ベンチレーション状態 "0": OFF, "1": ON, "2":もとに戻す */
    val vlRearPseat: String? = null,
) {
    /**
     * This constructor only produces "0", "1" or null, never "2". For example, with the front
     * driver seat enabled and its ventilation off, vlFrontDseat becomes "0".
     */
    constructor(
        setting: AirConditionerSetting,
        enable: AirConditionerEnable
    ) : this(
        vlFrontDseat = if (enable.enableFrontDriverSeatVentilation) {
            if (setting.frontDriverSeatVentilation) {
                "1" // ON
            } else {
                "0" // OFF
            }
        } else null,
        vlFrontPseat = if (enable.enableFrontPassengerSeatVentilation) {
            if (setting.frontPassengerSeatVentilation) {
                "1" // ON
            } else {
                "0" // OFF
            }
        } else null,
        vlRearDseat = if (enable.enableRearSeatVentilation) {
            if (setting.rearSeatVentilation) {
                "1" // ON
            } else {
                "0" // OFF
            }
        } else null,
        vlRearPseat = if (enable.enableRearSeatVentilation) {
            // Reads the same rear flags as vlRearDseat, so both rear fields always hold equal
            // values, e.g. both "1" or both null.
            if (setting.rearSeatVentilation) {
                "1" // ON
            } else {
                "0" // OFF
            }
        } else null
    )
}
