package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * code is a plain non-null String; no set of allowed values is enforced here.
 */
data class FUNC325_ResponseSetRemoteLicenseResult(
    @yHYNh_2(name = "CODE")
    val code: String
)
