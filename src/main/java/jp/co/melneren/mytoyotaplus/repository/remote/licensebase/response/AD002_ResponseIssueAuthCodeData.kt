package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response

import s2.yHYNh_2

/**
 * ライセンス基盤_共有機能_認可コード発行のレスポンスデータ
 */
data class AD002_ResponseIssueAuthCodeData(
    @yHYNh_2(name = "auth_code")
    val authCode: String,
    @yHYNh_2(name = "auth_code_expiration_date")
    val authCodeExpirationDate: String,
    @yHYNh_2(name = "token_type")
    val tokenType: String,
)
