package jp.co.melneren.mytoyotaplus.repository.remote.oneid.response

import com.squareup.moshi.Json

/**
 * FUNC098_トークンリフレッシュ: the tokens issued for a refresh token. [expiresIn] is the lifetime
 * of the new access token in seconds.
 */
data class FUNC098_ResponseTokenRefresh(
    @Json(name = "access_token")
    val accessToken: String,

    @Json(name = "refresh_token")
    val refreshToken: String,

    @Json(name = "expires_in")
    val expiresIn: Long,
)
