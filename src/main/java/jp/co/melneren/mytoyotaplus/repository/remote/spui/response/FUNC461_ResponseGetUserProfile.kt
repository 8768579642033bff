/*
 * Moshi unwraps the JSON "data" object into this.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC461_ResponseGetUserProfile(
    @Json(name = "data") val data: FUNC461_ResponseGetUserProfileData
)
