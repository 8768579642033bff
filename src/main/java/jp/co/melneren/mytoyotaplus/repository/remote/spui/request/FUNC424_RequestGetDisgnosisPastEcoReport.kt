package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import yh.JJQbJ_2

/**
 * Same four fields and flag codes as FUNC423; only the class differs.
 */
class FUNC424_RequestGetDisgnosisPastEcoReport(
    @JJQbJ_2("dcmGen")
    val dcmGen: String?,
    @JJQbJ_2("diagnosisFlg")
    val diagnosisFlg: String?,
    @JJQbJ_2("from")
    val from: String?,
    @JJQbJ_2("to")
    val to: String?,
) {
    companion object {
        const val DIAGNOSIS_FLG_ALL = "0"
        const val DIAGNOSIS_FLG_SAFE = "1"
        const val DIAGNOSIS_FLG_ECO = "2"
    }
}
