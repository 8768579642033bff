/*
 * Holds the vehicleRegistrationStatus object read from the response's JSON data object.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC462_ResponseDeleteVehicleInfosByOwnerData(
    @Json(name = "vehicleRegistrationStatus") val vehicleRegistrationStatus: FUNC462_ResponseVehicleRegistrationStatus
)
