/*
 * Holds the nullable profile name and image URL that Moshi reads from the userInfo JSON object;
 * toString lists both.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC135_ResponseGetUserProfileUserInfo(
    @Json(name = "profileName")
    val profileName: String?,
    @Json(name = "profileImageUrl")
    val profileImageUrl: String?,
) {
    override fun toString(): String {
        return "FUNC135_ResponseGetUserProfileUserInfo(profileName=$profileName, profileImageUrl=$profileImageUrl)"
    }
}
