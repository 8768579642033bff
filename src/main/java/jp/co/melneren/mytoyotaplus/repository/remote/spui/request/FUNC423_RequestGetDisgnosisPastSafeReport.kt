package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import yh.JJQbJ_2

/**
 * SPUI Func423 診断過去SAFEレポート取得 request
 *
 * @property dcmGen DCMジェネレータ
 */
class FUNC423_RequestGetDisgnosisPastSafeReport(
    @JJQbJ_2("dcmGen")
    val dcmGen: String?,
    @JJQbJ_2("diagnosisFlg")
    val diagnosisFlg: String?,
    @JJQbJ_2("from")
    val from: String?,
    @JJQbJ_2("to")
    val to: String?,
) {
    /**
     * Same codes as FUNC422, kept as a separate copy; changing one does not change the other.
     */
    companion object {
        const val DIAGNOSIS_FLG_ALL = "0"
        const val DIAGNOSIS_FLG_SAFE = "1"
        const val DIAGNOSIS_FLG_ECO = "2"
    }
}
