/*
 * Wraps one nullable URL read from the functionProposalUrl JSON key.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class FunctionProposal(
    @Json(name = "functionProposalUrl") val functionProposalUrl: String?
)
