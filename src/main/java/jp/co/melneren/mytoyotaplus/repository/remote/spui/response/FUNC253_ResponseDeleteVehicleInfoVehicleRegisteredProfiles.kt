/*
 * Holds one registered profile that Moshi reads from JSON; every field is nullable, so an absent
 * key becomes null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC253_ResponseDeleteVehicleInfoVehicleRegisteredProfiles(
    @Json(name = "userId") val userId: String?,
    @Json(name = "role") val role: Int?,
    @Json(name = "memoryId") val memoryId: Int?,
    @Json(name = "profileName") val profileName: String?
)
