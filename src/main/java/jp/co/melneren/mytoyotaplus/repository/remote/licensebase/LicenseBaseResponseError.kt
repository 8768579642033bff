package jp.co.melneren.mytoyotaplus.repository.remote.licensebase

import s2.yHYNh_2

/**
 * Wraps exactly one Errors value rather than a list, and it cannot be null.
 */
data class LicenseBaseResponseError(
    @yHYNh_2(name = "errors") val errors: Errors,
)
