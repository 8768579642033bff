package jp.co.melneren.mytoyotaplus.repository.remote.oneid.response

import com.squareup.moshi.Json

/**
 * FUNC132_利用者情報検索: the signed-in user's information. [sub] identifies the user; the app
 * compares it with the saved sub to notice a change of user. [email] and [name] are what the app stores
 * (encrypted) as the user info (DATA102) that the account menu's user-info panel and MU12_03 show.
 */
data class FUNC132_ResponseUserInfo(
    @Json(name = "sub")
    val sub: String,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "name")
    val name: String? = null,
)
