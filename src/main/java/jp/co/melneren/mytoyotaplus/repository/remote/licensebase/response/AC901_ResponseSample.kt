package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response

import com.squareup.moshi.Json

/**
 * ライセンス基盤_サンプル(AC901)
 */
data class AC901_ResponseSample(
    @Json(name = "resultCode")
    val resultCode: String,
    @Json(name = "message")
    val message: String,
)
