package jp.co.melneren.mytoyotaplus.repository.remote.oneid.response

import com.squareup.moshi.Json

/**
 * FUNC020_認可コード認証 アクセストークン発行: the tokens issued for an authorisation code.
 * [expiresIn] is the lifetime of the access token in seconds.
 */
data class FUNC020_ResponseAccessToken(
    @Json(name = "access_token")
    val accessToken: String,

    @Json(name = "refresh_token")
    val refreshToken: String,

    @Json(name = "expires_in")
    val expiresIn: Long,
)
