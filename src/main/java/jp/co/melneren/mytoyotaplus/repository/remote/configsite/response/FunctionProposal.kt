package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * functionProposalUrl is nullable, so callers must handle null before using it.
 */
data class FunctionProposal(
    @yHYNh_2(name = "functionProposalUrl") val functionProposalUrl: String?
)
