/*
 * Carries one required string that Moshi reads from the JSON key CODE.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC456_ResponseJudgementFunctionProposalSmplResult(
    @Json(name = "CODE")
    val code: String,
)
