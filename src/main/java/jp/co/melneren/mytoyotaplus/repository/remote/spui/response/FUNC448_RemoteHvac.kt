package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * Both flags are nullable, so callers must handle null separately from false.
 */
data class FUNC448_RemoteHvac(
    @JsonName(name = "StartupEnable") val startupEnable: Boolean?,
    @JsonName(name = "StopEnable") val stopEnable: Boolean?
)
