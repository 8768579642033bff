package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

/**
 * SPUI Func406 車ログ設定リクエスト
 *
 * @property dcmGen DCMジェネレータ
 * @property option 0：停止、1：開始
 */
data class FUNC406_RequestSetOptJalriTix(
    @Json(name = "dcmGen")
    val dcmGen: String,
    @Json(name = "option")
    val option: Int,
) {
    /**
     * Values for option; a plain Int, so other numbers are not rejected here.
     */
    companion object {
        const val OPTION_END = 0
        const val OPTION_START = 1
    }
}
