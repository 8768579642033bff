package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

/**
 * SPUI Func405 車ログ削除リクエスト
 *
 * @property dcmGen DCMジェネレータ
 * @property tripId Trip-ID情報
 */
data class FUNC405_RequestDeleteJalriTix(
    @Json(name = "dcmGen")
    val dcmGen: String,
    @Json(name = "tripId")
    val tripId: String
)
