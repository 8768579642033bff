package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as FieldName

/**
 * FUNC135 root
 */
data class FUNC135_ResponseGetUserProfile(
    @FieldName(name = "data")
    val data: FUNC135_ResponseGetUserProfileData,
)
