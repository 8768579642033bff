package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Only the first five members are non-null; the last seven are nullable, and their yHYNh_2 names
 * start with a capital letter while the property names do not.
 */
data class CONF015_ResponseUrl(
    @yHYNh_2(name = "contract")
    val contract: Contract,
    @yHYNh_2(name = "notice")
    val notice: Notice,
    @yHYNh_2(name = "inquiry")
    val inquiry: Inquiry,
    @yHYNh_2(name = "inquiryApp")
    val inquiryApp: InquiryApp,
    @yHYNh_2(name = "rules")
    val rules: Rules,
    @yHYNh_2(name = "MaintenanceNote")
    val maintenanceNote: MaintenanceNote?,
    @yHYNh_2(name = "FunctionProposal")
    val functionProposal: FunctionProposal?,
    @yHYNh_2(name = "Gate")
    val gate: Gate?,
    @yHYNh_2(name = "DealerMessage")
    val dealerMessage: DealerMessage?,
    @yHYNh_2(name = "NewOneIdAuth")
    val newOneIdAuth: NewOneIdAuth?,
    @yHYNh_2(name = "Lep")
    val lep: Lep?,
    @yHYNh_2(name = "UserProfile")
    val userProfile: UserProfile?
)
