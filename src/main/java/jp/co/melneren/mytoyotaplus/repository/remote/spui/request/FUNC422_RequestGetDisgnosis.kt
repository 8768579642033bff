package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import retrofit2.http.Field

/**
 * SPUI Func422 診断レポート・診断項目取得リクエスト
 *
 * @property dcmGen DCMジェネレータ
 * @property diagnosisFlg 運転診断タイプ 0：すべて取得、1:SAFE のみ取得、2:ECO のみ取得
 */
class FUNC422_RequestGetDisgnosis(
    @Field("dcmGen")
    val dcmGen: String?,
    @Field("diagnosisFlg")
    val diagnosisFlg: String?,
) {
    /**
     * diagnosisFlg is a String, so these codes are sent as text "0", "1", "2", not numbers.
     */
    companion object {
        const val DIAGNOSIS_FLG_ALL = "0"
        const val DIAGNOSIS_FLG_SAFE = "1"
        const val DIAGNOSIS_FLG_ECO = "2"
    }
}
