package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response

import com.squareup.moshi.Json

/**
 * ライセンス基盤_共有機能_受給者受益者情報取得のレスポンスデータ
 */
data class AD003_ResponseRecipientGranteeInfoData(
    @Json(name = "recipient_id")
    val recipientId: String?,
    @Json(name = "recipient_name")
    val recipientName: String?,
    @Json(name = "issuer_id")
    val issuerId: String?,
    @Json(name = "free_item")
    val freeItem: String?
)
