/*
 * Moshi model holding two polling intervals, one for checking request approval and one for
 * checking recipient requests.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class AuthorityInfo(
    @Json(name = "checkRequestApprovalPollingInterval")
    val checkRequestApprovalPollingInterval: Int,
    @Json(name = "checkRecipientRequestPollingInterval")
    val checkRecipientRequestPollingInterval: Int,
)
