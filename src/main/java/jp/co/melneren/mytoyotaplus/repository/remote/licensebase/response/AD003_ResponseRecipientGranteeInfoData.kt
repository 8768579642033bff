package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response

import s2.yHYNh_2

/**
 * ライセンス基盤_共有機能_受給者受益者情報取得のレスポンスデータ
 */
data class AD003_ResponseRecipientGranteeInfoData(
    @yHYNh_2(name = "recipient_id")
    val recipientId: String?,
    @yHYNh_2(name = "recipient_name")
    val recipientName: String?,
    @yHYNh_2(name = "issuer_id")
    val issuerId: String?,
    @yHYNh_2(name = "free_item")
    val freeItem: String?
)
