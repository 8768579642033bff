package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response

import com.squareup.moshi.Json

/**
 * ライセンス基盤_共有機能_認可コード発行のレスポンスデータ
 */
data class AD002_ResponseIssueAuthCodeData(
    @Json(name = "auth_code")
    val authCode: String,
    @Json(name = "auth_code_expiration_date")
    val authCodeExpirationDate: String,
    @Json(name = "token_type")
    val tokenType: String,
)
