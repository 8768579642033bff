package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import com.squareup.moshi.Json

/** セキュリティ通知の設定変更. */
data class RequestSecuritySet(
    @Json(name = "notificationSetting") val notificationSetting: List<SecuritySetNotificationSetting>,
)
