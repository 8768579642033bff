/*
 * Moshi JSON body naming the notification group to delete; null allowed.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC382_RequestDeleteReceivedRemoteLicense(
    @Json(name = "notification_group") val notificationGroup: String?
)
