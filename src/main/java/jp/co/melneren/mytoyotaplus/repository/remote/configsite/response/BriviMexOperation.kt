/*
 * Holds two integer settings, pollingCount and pollingInterval, that Moshi decodes from a
 * config-site JSON response.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class BriviMexOperation(
    @Json(name = "pollingCount")
    val pollingCount: Int,
    @Json(name = "pollingInterval")
    val pollingInterval: Int
)
