package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response

import s2.yHYNh_2

/**
 * ライセンス基盤_共有機能_受給者受益者情報取得(AD003)
 */
data class AD003_ResponseRecipientGranteeInfo (
    @yHYNh_2(name = "data")
    val data: AD003_ResponseRecipientGranteeInfoData?,
)
