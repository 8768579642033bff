/*
 * Holds the fields of a request that Moshi serializes with snake_case wire keys from @Json; only
 * notificationGroup may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.request

import com.squareup.moshi.Json

data class AD003_RequestRecipientGranteeInfo(
    @Json(name = "client_id") val clientId: String,
    @Json(name = "client_secret") val clientSecret: String,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "gr_flag") val grFlag: String,
    @Json(name = "auth_code") val authCode: String,
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "notification_group") val notificationGroup: String?
) {
    companion object {
        /**
         * These codes are strings, not numbers, so they match the String type of tokenType.
         */
        const val TOKEN_TYPE_QR = "1"
        const val TOKEN_TYPE_SMS = "2"
    }
}
