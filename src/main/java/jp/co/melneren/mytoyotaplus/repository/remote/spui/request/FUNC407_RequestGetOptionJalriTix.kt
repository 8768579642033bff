package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

/**
 * SPUI Func407 車ログ取得リクエスト
 *
 * @property dcmGen DCMジェネレータ
 */
data class FUNC407_RequestGetOptionJalriTix(
    @Json(name = "dcmGen")
    val dcmGen: String
)
