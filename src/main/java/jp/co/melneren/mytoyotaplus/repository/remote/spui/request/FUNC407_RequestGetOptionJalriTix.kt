package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import s2.yHYNh_2

/**
 * SPUI Func407 車ログ取得リクエスト
 *
 * @property dcmGen DCMジェネレータ
 */
data class FUNC407_RequestGetOptionJalriTix(
    @yHYNh_2(name = "dcmGen")
    val dcmGen: String
)
