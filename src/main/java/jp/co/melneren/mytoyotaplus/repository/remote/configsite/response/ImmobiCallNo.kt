package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * The hyphenated key "immobi_l-desk" is mapped by name to immobiLDesk.
 */
data class ImmobiCallNo(
    @yHYNh_2(name = "immobi_l-desk") val immobiLDesk: String,
    @yHYNh_2(name = "immobi_SecurityDesk") val immobiSecurityDesk: String
)
