package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as JsonName

/**
 * Serialized as a JSON object with a single DispatchModelType string.
 */
data class FUNC456_RequestJudgementFunctionProposal(
    // モデル型式指定
    @JsonName(name = "DispatchModelType")
    val dispatchModelType: String
)
