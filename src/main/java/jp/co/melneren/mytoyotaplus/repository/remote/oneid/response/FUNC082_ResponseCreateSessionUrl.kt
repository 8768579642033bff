package jp.co.melneren.mytoyotaplus.repository.remote.oneid.response

import com.squareup.moshi.Json

/**
 * FUNC082_セッション生成URL取得: the URL that opens the requested screen with the user's session.
 */
data class FUNC082_ResponseCreateSessionUrl(
    @Json(name = "url")
    val url: String,
)
