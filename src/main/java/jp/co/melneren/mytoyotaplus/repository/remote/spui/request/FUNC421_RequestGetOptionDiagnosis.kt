package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import yh.JJQbJ_2

/**
 * SPUI Func421 診断API設定取得利用可否設定 request
 *
 * @property dcmGen DCMジェネレータ
 */
class FUNC421_RequestGetOptionDiagnosis(
    @JJQbJ_2("dcmGen")
    val dcmGen: String?,
)
