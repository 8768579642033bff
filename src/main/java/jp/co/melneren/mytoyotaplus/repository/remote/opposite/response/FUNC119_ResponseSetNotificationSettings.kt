/*
 * Decoded reply to a notification-settings update; only resultCode is readable outside, while
 * message and the nullable support address error code stay private.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class FUNC119_ResponseSetNotificationSettings(
    @Json(name = "resultCode")
    val resultCode: String,

    @Json(name = "message")
    private val message: String,

    /** サポートアドレスエラーコード */
    @Json(name = "supportAddressErrorCode")
    private val supportAddressErrorCode: String?
)
