/*
 * Two nullable flags read from the RemoteHvac object, one for startup and one for stop.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC448_RemoteHvac(
    @Json(name = "StartupEnable") val startupEnable: Boolean?,
    @Json(name = "StopEnable") val stopEnable: Boolean?
)
