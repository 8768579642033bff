package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

/**
 * SPUI Func425 診断データ収集開始終了リクエスト
 *
 * @property dcmGen DCMジェネレータ
 * @property option 0：停止、1：開始
 */
class FUNC425_RequestSetOptDiagnosis(
    @Json(name = "dcmGen")
    val dcmGen: String,
    @Json(name = "option")
    val option: Int
) {
    /**
     * option is a non-null Int here, unlike the nullable fields of Func421 to 424.
     */
    companion object {
        const val OPTION_END = 0
        const val OPTION_START = 1
    }
}
