/*
 * Holds the nullable dcmGen, diagnosisFlg and from/to values for a past ECO report request, each
 * under its @Field key.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import retrofit2.http.Field

class FUNC424_RequestGetDisgnosisPastEcoReport(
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
     * The diagnosisFlg codes are strings, not ints.
     */
    companion object {
        const val DIAGNOSIS_FLG_ALL = "0"
        const val DIAGNOSIS_FLG_SAFE = "1"
        const val DIAGNOSIS_FLG_ECO = "2"
    }
}
