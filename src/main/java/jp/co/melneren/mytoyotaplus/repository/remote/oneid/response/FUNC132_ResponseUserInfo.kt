package jp.co.melneren.mytoyotaplus.repository.remote.oneid.response

import com.squareup.moshi.Json

/**
 * FUNC132_利用者情報検索: the signed-in user's information. [sub] identifies the user; the app
 * compares it with the saved sub to notice a change of user.
 */
data class FUNC132_ResponseUserInfo(
    @Json(name = "sub")
    val sub: String,
)
