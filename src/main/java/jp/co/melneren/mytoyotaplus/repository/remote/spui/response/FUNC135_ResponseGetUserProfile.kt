package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import json.FieldName

/**
 * FUNC135 root
 */
data class FUNC135_ResponseGetUserProfile(
    @FieldName(name = "data")
    val data: FUNC135_ResponseGetUserProfileData,
)
