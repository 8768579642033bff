package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as FieldName

/**
 * One vin with its registered profiles. Entry fields are nullable, so see check().
 */
data class FUNC461_ResponseVehicleRegistrationStatus(
    @FieldName(name = "vin") val vin: String,
    @FieldName(name = "registeredProfiles") val registeredProfiles: List<FUNC461_ResponseRegisteredProfiles>
)
