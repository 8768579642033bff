package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * 車両情報の取得
 *
 * @property callResult 通信結果
 * @property bodyColorCode ボディカラーコード
 * @property dispatchModelType 車種コード
 * @property groupNumber 所属会コード
 * @property kana 仮名
 * @property licenseText ナンバー情報
 * @property serialNumber ユーザシリアル
 * @property landTransportOfficeCode 陸運支局コード
 * @property salesModelType 仕向地コード
 * @property vin VIN
 * @property vehicleMakerCode VEHICLE_MAKER_CODE
 * @property vehicleNameCode VEHICLE_NAME_CODE
 * @property vehicleRegistDate VEHICLE_REGIST_DATE
 */
data class VehicleInfo(
    @Json(name = "CALL_RESULT")
    val callResult: String,

    @Json(name = "BODY_COLOR_CODE")
    val bodyColorCode: String?,

    @Json(name = "DISPATCH_MODEL_TYPE")
    val dispatchModelType: String?,

    @Json(name = "GROUP_NUMBER")
    val groupNumber: String?,

    @Json(name = "KANA")
    val kana: String?,

    @Json(name = "LICENSE_TEXT")
    val licenseText: String?,

    @Json(name = "SERIAL_NUMBER")
    val serialNumber: String?,

    @Json(name = "LAND_TRANSPORT_OFFICE_CODE")
    val landTransportOfficeCode: String?,

    @Json(name = "SALES_MODEL_TYPE")
    val salesModelType: String?,

    @Json(name = "VIN")
    val vin: String?,

    @Json(name = "VEHICLE_MAKER_CODE")
    val vehicleMakerCode: String?,

    @Json(name = "VEHICLE_NAME_CODE")
    val vehicleNameCode: String?,

    @Json(name = "VEHICLE_REGIST_DATE")
    val vehicleRegistDate: String?
) {
    /**
     * 車両情報をチェック
     */
    fun isCallResultError(): Boolean {
        // Only the exact, case-sensitive value "ERROR" counts as failure; any other callResult, an
        // empty string included, returns false. This uses "ERROR", unlike the "NG" in
        // UserNotificationSetting. The check ignores the other fields, so a non-error result may
        // still have every one of them null.
        return callResult == "ERROR"
    }
}
