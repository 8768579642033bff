package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as ResponseField

/**
 * Unlike the response data, CODE is declared non-null and must be present.
 */
data class FUNC456_ResponseJudgementFunctionProposalSmplResult(
    @ResponseField(name = "CODE")
    val code: String,
)
