package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * licenseId is private, so other classes cannot read it by name.
 */
data class FUNC325_ResponseSetRemoteLicenseData(
    @yHYNh_2(name = "license_id") private val licenseId: String?
)
