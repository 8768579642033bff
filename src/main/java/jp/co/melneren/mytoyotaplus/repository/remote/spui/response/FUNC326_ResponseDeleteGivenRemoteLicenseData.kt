package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * licenseId is nullable, so callers must handle data without an ID.
 */
data class FUNC326_ResponseDeleteGivenRemoteLicenseData(
    @yHYNh_2(name="license_id") val licenseId: String?,
)
