package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Wrapper whose spml field is non-null, unlike most fields nested beneath it.
 */
data class FUNC325_ResponseSetRemoteLicense(
    @yHYNh_2(name = "SPML")
    val spml: FUNC325_ResponseSetRemoteLicenseSpml
)
