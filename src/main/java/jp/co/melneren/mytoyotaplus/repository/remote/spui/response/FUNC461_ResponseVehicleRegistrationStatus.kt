/*
 * Pairs a vin with the list of profiles registered to it; both fields are declared non-null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC461_ResponseVehicleRegistrationStatus(
    @Json(name = "vin") val vin: String,
    @Json(name = "registeredProfiles") val registeredProfiles: List<FUNC461_ResponseRegisteredProfiles>
)
