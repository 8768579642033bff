package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Communication settings of the common config (CONF010): the wait in milliseconds.
 */
data class Communication(
    @Json(name = "wait_ms") val wait_ms: Long,
)
