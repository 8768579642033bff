package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/** レスポンスData（車台削除Response） */
data class FUNC253_ResponseDeleteVehicleInfoData(
    @JsonName(name = "vehicleRegistrationStatus")
    val vehicleRegistrationStatus: FUNC253_ResponseDeleteVehicleInfoVehicleRegistrationStatus
)
