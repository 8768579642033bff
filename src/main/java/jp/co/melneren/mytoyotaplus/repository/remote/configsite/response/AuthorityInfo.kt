package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

data class AuthorityInfo(
    @yHYNh_2(name = "checkRequestApprovalPollingInterval")
    val checkRequestApprovalPollingInterval: Int,
    @yHYNh_2(name = "checkRecipientRequestPollingInterval")
    val checkRecipientRequestPollingInterval: Int,
)
