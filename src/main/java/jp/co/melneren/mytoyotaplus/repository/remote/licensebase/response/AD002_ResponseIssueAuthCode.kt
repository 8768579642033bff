package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response

import com.squareup.moshi.Json

/**
 * ライセンス基盤_共有機能_認可コード発行(AD002)
 */
data class AD002_ResponseIssueAuthCode(
    @Json(name = "data")
    val data: AD002_ResponseIssueAuthCodeData,
)
