package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

/**
 * FUNC137: the user profile written for one vehicle (the fields FUNC135 reads back: vin, revision
 * and the profile's name and image).
 */
data class FUNC137_RequestUpdateUserProfile(
    @Json(name = "vin") val vin: String?,
    @Json(name = "revisionId") val revisionId: String?,
    @Json(name = "profileName") val profileName: String?,
    @Json(name = "profileImageUrl") val profileImageUrl: String?
)
