package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * 車両遠隔登録ステータスレスポンスJson
 * */
data class FUNC462_ResponseVehicleRegistrationStatus(
    @JsonName(name = "vin")
    val vin: String,
    @JsonName(name = "registeredProfiles")
    val registeredProfiles: List<FUNC462_ResponseRegisteredProfiles>
)
