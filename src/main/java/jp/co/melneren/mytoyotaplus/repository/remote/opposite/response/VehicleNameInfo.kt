/*
 * Carries a car-name lookup result: a required CALL_RESULT status, plus a VEHICLE_NAME that may be
 * null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * 車名情報の取得
 *
 * @property callResult 通信結果
 * @property vehicleName 車種名
 */
data class VehicleNameInfo(
    @Json(name = "CALL_RESULT")
    val callResult: String,

    @Json(name = "VEHICLE_NAME")
    val vehicleName: String?
) {
    /**
     * 車名情報をチェック
     */
    fun isCallResultError(): Boolean {
        // Only the exact string "ERROR" counts as failure; any other status value, including an
        // unexpected one, reads as success.
        return callResult == "ERROR"
    }
}
