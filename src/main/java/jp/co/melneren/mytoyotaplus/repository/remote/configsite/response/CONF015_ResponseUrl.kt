package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Only the first five members are non-null; the last seven are nullable, and their Json names
 * start with a capital letter while the property names do not.
 */
data class CONF015_ResponseUrl(
    @Json(name = "contract")
    val contract: Contract,
    @Json(name = "notice")
    val notice: Notice,
    @Json(name = "inquiry")
    val inquiry: Inquiry,
    @Json(name = "inquiryApp")
    val inquiryApp: InquiryApp,
    @Json(name = "rules")
    val rules: Rules,
    @Json(name = "MaintenanceNote")
    val maintenanceNote: MaintenanceNote?,
    @Json(name = "FunctionProposal")
    val functionProposal: FunctionProposal?,
    @Json(name = "Gate")
    val gate: Gate?,
    @Json(name = "DealerMessage")
    val dealerMessage: DealerMessage?,
    @Json(name = "NewOneIdAuth")
    val newOneIdAuth: NewOneIdAuth?,
    @Json(name = "Lep")
    val lep: Lep?,
    @Json(name = "UserProfile")
    val userProfile: UserProfile?
)
