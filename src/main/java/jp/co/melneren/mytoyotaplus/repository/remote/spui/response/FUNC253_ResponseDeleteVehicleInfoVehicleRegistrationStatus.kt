/*
 * Pairs a vin with the registered profiles that Moshi parses from JSON; both properties are
 * declared non-null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC253_ResponseDeleteVehicleInfoVehicleRegistrationStatus(
    @Json(name = "vin") val vin: String,
    @Json(name = "registeredProfiles") val registeredProfiles: List<FUNC253_ResponseDeleteVehicleInfoVehicleRegisteredProfiles>
)
