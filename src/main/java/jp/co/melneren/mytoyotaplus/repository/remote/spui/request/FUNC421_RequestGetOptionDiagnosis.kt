package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import retrofit2.http.Field

/**
 * SPUI Func421 診断API設定取得利用可否設定 request
 *
 * @property dcmGen DCMジェネレータ
 */
class FUNC421_RequestGetOptionDiagnosis(
    @Field("dcmGen")
    val dcmGen: String?,
)
