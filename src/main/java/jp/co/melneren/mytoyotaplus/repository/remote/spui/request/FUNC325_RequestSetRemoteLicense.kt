package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as ApiField

/**
 * Only recipientId is required. notificationGroup and licenseRank may be null.
 */
data class FUNC325_RequestSetRemoteLicense(
        @ApiField(name = "recipient_id") val recipientId: String,
        @ApiField(name = "notification_group") val notificationGroup: String?,
        @ApiField(name = "license_rank") val licenseRank: Int?
)
