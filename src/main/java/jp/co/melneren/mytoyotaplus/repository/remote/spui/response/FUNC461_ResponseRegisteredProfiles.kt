/*
 * Holds one registered profile from JSON in which any field may be null. check() reports whether
 * all four arrived, and isOwner() holds only when role is 0.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC461_ResponseRegisteredProfiles(
    @Json(name = "userId") val userId: String?,
    @Json(name = "role") val role: Int?,
    @Json(name = "memoryId") val memoryId: Int?,
    @Json(name = "profileName") val profileName: String?
){
    fun check():Boolean{
        return userId != null && role != null && memoryId != null && profileName != null
    }

    fun isOwner(): Boolean {
        return role != null && role == 0
    }
}
