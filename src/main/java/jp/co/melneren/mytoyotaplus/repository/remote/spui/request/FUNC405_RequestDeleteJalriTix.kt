package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import s2.yHYNh_2

/**
 * SPUI Func405 車ログ削除リクエスト
 *
 * @property dcmGen DCMジェネレータ
 * @property tripId Trip-ID情報
 */
data class FUNC405_RequestDeleteJalriTix(
    @yHYNh_2(name = "dcmGen")
    val dcmGen: String,
    @yHYNh_2(name = "tripId")
    val tripId: String
)
