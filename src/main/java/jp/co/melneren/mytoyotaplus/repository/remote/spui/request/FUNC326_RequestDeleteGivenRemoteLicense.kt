package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as ApiField

/**
 * Same recipient and group fields as FUNC325_RequestSetRemoteLicense, without licenseRank.
 */
data class FUNC326_RequestDeleteGivenRemoteLicense(
        @ApiField(name = "recipient_id") val recipientId: String,
        @ApiField(name = "notification_group") val notificationGroup: String?
)
