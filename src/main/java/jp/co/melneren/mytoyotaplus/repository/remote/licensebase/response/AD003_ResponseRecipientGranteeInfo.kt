package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response

import com.squareup.moshi.Json

/**
 * ライセンス基盤_共有機能_受給者受益者情報取得(AD003)
 */
data class AD003_ResponseRecipientGranteeInfo (
    @Json(name = "data")
    val data: AD003_ResponseRecipientGranteeInfoData?,
)
