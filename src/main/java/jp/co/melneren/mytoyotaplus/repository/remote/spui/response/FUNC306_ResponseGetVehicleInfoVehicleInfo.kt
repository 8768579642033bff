package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * FUNC306: one vehicle of the user's profile: its VIN, the user's role and the memory slot.
 */
data class FUNC306_ResponseGetVehicleInfoVehicleInfo(
    @Json(name = "vin") val vin: String?,
    @Json(name = "role") val role: Int?,
    @Json(name = "memoryId") val memoryId: Int?
)
