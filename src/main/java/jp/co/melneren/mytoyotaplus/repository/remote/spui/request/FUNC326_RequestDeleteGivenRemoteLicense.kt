/*
 * Request body carrying a required recipient_id and an optional notification_group, serialized by
 * Moshi.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC326_RequestDeleteGivenRemoteLicense(
        @Json(name = "recipient_id") val recipientId: String,
        @Json(name = "notification_group") val notificationGroup: String?
)
