package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/** レスポンスData（車台削除Response） */
data class FUNC253_ResponseDeleteVehicleInfoData(
    @Json(name = "vehicleRegistrationStatus")
    val vehicleRegistrationStatus: FUNC253_ResponseDeleteVehicleInfoVehicleRegistrationStatus
)
