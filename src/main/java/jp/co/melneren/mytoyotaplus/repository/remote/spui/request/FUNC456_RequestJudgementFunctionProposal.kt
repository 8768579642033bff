/*
 * Carries a single string that Moshi serializes under the key DispatchModelType.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC456_RequestJudgementFunctionProposal(
    // モデル型式指定
    @Json(name = "DispatchModelType")
    val dispatchModelType: String
)
