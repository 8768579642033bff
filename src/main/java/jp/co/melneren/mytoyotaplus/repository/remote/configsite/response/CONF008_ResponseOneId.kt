package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Holds the single OneID entry; the property keeps the capitalised spelling of its name string.
 */
data class CONF008_ResponseOneId(
    @yHYNh_2(name = "OneID") val OneID: OneId,
)
