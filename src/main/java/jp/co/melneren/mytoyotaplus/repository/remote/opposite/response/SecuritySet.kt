/*
 * Moshi maps a security-settings reply onto these fields, and callResult and its message stay
 * private, so callers read only the error flag derived below.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class SecuritySet(
    @Json(name = "callResult") private val callResult: String,
    @Json(name = "callResultCode") val callResultCode: String,
    @Json(name = "callResutlMessage") private val callResutlMessage: String,
    @Json(name = "notificationSetting") val notificationSetting: List<SecuritySetNotificationSetting>?,
    @Json(name = "resumeTime") val resumeTime: String?,
    @Json(name = "contractStatus") val contractStatus: String?
) {
    /**
     * Only the exact string NG counts as an error, so any other result value reads as success.
     */
    val isCallResultError get() = callResult == "NG"
}
