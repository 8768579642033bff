package jp.co.melneren.mytoyotaplus.repository.remote.oneid

import s2.yHYNh_2

/**
 * error is always present, but errorDescription may be null, so callers should not rely on it.
 */
data class OneIdResponseError(
    @yHYNh_2(name = "error")
    val error: String,

    @yHYNh_2(name = "error_description")
    val errorDescription: String?,
)
