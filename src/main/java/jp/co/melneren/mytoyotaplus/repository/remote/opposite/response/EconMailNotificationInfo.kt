/*
 * Moshi maps this response from camel-case keys; the three call-result strings are required, while
 * the notification settings list may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class EconMailNotificationInfo(
    @Json(name = "callResult") val callResult: String,
    @Json(name = "callResultCode") val callResultCode: String,
    @Json(name = "callResutlMessage") val callResutlMessage: String,
    @Json(name = "notificationSetting") val notificationSetting: List<MailNotificationSetting>?
) {
    /**
     * Failure here is signalled by "NG", unlike the "ERROR" check in the other responses.
     */
    val isCallResultError: Boolean
        get() = callResult == "NG"
}
