package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * Unlike the profile entries, both fields here are declared non-null.
 */
data class FUNC253_ResponseDeleteVehicleInfoVehicleRegistrationStatus(
    @JsonName(name = "vin") val vin: String,
    @JsonName(name = "registeredProfiles") val registeredProfiles: List<FUNC253_ResponseDeleteVehicleInfoVehicleRegisteredProfiles>
)
