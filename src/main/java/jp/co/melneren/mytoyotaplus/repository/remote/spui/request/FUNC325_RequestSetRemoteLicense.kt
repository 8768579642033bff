/*
 * Request body naming a recipient, with an optional notification group and license rank,
 * serialized by Moshi under snake_case keys.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC325_RequestSetRemoteLicense(
        @Json(name = "recipient_id") val recipientId: String,
        @Json(name = "notification_group") val notificationGroup: String?,
        @Json(name = "license_rank") val licenseRank: Int?
)
