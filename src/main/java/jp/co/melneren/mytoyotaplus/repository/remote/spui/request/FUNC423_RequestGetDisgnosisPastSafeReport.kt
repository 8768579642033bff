/*
 * Holds the nullable dcmGen, diagnosisFlg and from/to values for a Func423 past SAFE report
 * request, each under its @Field key.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import retrofit2.http.Field

/**
 * SPUI Func423 診断過去SAFEレポート取得 request
 *
 * @property dcmGen DCMジェネレータ
 */
class FUNC423_RequestGetDisgnosisPastSafeReport(
    @Field("dcmGen")
    val dcmGen: String?,
    @Field("diagnosisFlg")
    val diagnosisFlg: String?,
    @Field("from")
    val from: String?,
    @Field("to")
    val to: String?,
) {
    /**
     * Allowed diagnosisFlg strings: all, SAFE only, ECO only.
     */
    companion object {
        const val DIAGNOSIS_FLG_ALL = "0"
        const val DIAGNOSIS_FLG_SAFE = "1"
        const val DIAGNOSIS_FLG_ECO = "2"
    }
}
