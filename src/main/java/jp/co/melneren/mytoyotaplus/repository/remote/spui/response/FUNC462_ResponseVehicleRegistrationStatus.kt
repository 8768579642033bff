package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * 車両遠隔登録ステータスレスポンスJson
 * */
data class FUNC462_ResponseVehicleRegistrationStatus(
    @Json(name = "vin")
    val vin: String,
    @Json(name = "registeredProfiles")
    val registeredProfiles: List<FUNC462_ResponseRegisteredProfiles>
)
