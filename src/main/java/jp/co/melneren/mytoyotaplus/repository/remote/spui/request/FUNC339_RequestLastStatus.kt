package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

/**
 * FUNC339: asks for the last known state of the selected car for one kind of command (CommandType).
 */
data class FUNC339_RequestLastStatus(
    @Json(name = "LoginId") val loginId: String? = null,
    @Json(name = "Command") val command: String? = null,
    @Json(name = "CommandType") val commandType: Int,
)
