/*
 * Moshi model with battery polling count, polling interval and upload interval, each from its
 * same-named JSON key.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class BatteryInfo(
    @Json(name = "pollingCount")
    val pollingCount: Int,
    @Json(name = "pollingInterval")
    val pollingInterval: Int,
    @Json(name = "uploadInterval")
    val uploadInterval: Int,
)
