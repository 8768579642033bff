package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/** AC901 RESPONSE サンプルデータ. */
data class AC901_ResponseSample(
    @Json(name = "resultCode")
    val resultCode: String,
    @Json(name = "message")
    val message: String
)
