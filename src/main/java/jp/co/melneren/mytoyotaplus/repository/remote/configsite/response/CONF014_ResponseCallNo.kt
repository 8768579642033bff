package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Keeps callNo and immobiCallNo as separate entries, both non-null.
 */
data class CONF014_ResponseCallNo(
    @yHYNh_2(name = "callNo") val callNo: CallNo,
    @yHYNh_2(name = "immobiCallNo") val immobiCallNo: ImmobiCallNo,
)
