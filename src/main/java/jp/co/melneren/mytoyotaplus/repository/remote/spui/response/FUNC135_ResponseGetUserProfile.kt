package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * FUNC135 root
 */
data class FUNC135_ResponseGetUserProfile(
    @Json(name = "data")
    val data: FUNC135_ResponseGetUserProfileData,
)
