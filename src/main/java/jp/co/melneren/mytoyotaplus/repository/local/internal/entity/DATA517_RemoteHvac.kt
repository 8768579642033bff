/*
 * Moshi reads the JSON keys StartupEnable and StopEnable into two nullable flags.
 */
package jp.co.melneren.mytoyotaplus.repository.local.internal.entity

import com.squareup.moshi.Json

data class DATA517_RemoteHvac(
    @Json(name = "StartupEnable")
    val startupEnable: Boolean?,
    @Json(name = "StopEnable")
    val stopEnable: Boolean?,
)
