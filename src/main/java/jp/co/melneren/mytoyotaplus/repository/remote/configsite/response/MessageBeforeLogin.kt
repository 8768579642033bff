package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Title and body are required; either reference field may be null on its own.
 */
data class MessageBeforeLogin(
    @yHYNh_2(name = "title")
    val title: String,
    @yHYNh_2(name = "body")
    val body: String,
    @yHYNh_2(name = "referenceTitle")
    val referenceTitle: String?,
    @yHYNh_2(name = "referenceUrl")
    val referenceUrl: String?,
)
