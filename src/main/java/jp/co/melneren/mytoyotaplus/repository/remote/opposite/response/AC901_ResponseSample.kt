package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/** AC901 RESPONSE サンプルデータ. */
data class AC901_ResponseSample(
    @yHYNh_2(name = "resultCode")
    val resultCode: String,
    @yHYNh_2(name = "message")
    val message: String
)
