package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Only Status is non-nullable. Result may be null, so callers must check it before use.
 */
data class RealtimeStatusResult(
    @yHYNh_2(name = "Status") val status: Int,
    @yHYNh_2(name = "Result") val result: Int?,
)
