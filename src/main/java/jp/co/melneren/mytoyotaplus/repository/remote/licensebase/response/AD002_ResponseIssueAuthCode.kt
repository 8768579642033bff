package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response

import s2.yHYNh_2

/**
 * ライセンス基盤_共有機能_認可コード発行(AD002)
 */
data class AD002_ResponseIssueAuthCode(
    @yHYNh_2(name = "data")
    val data: AD002_ResponseIssueAuthCodeData,
)
