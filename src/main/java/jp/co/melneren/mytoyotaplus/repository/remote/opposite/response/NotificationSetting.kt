package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * 通知設定を取得するためのクラス.
 */
data class NotificationSetting(
    @Json(name = "notificationType") val notificationType: String,
    @Json(name = "pushNotificationSetting") val pushNotificationSetting: String,
)
