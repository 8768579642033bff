package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * Every field is nullable, so each key may be absent.
 */
data class FUNC253_ResponseDeleteVehicleInfoVehicleRegisteredProfiles(
    @JsonName(name = "userId") val userId: String?,
    @JsonName(name = "role") val role: Int?,
    @JsonName(name = "memoryId") val memoryId: Int?,
    @JsonName(name = "profileName") val profileName: String?
)
