package jp.co.melneren.mytoyotaplus.repository.remote.licensebase

import s2.yHYNh_2

/**
 * Both code and description are non-nullable, so neither can be null.
 */
data class Errors(
    @yHYNh_2(name = "code") val code: String,
    @yHYNh_2(name = "description") val description: String,
)
