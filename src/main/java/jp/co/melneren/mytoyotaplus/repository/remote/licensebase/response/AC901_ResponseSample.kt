package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response

import s2.yHYNh_2

/**
 * ライセンス基盤_サンプル(AC901)
 */
data class AC901_ResponseSample(
    @yHYNh_2(name = "resultCode")
    val resultCode: String,
    @yHYNh_2(name = "message")
    val message: String,
)
