package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/** eConnect メール通知設定の1件: 通知種別とメール・プッシュ通知の設定. */
data class MailNotificationSetting(
    @Json(name = "notificationType") val notificationType: String,
    @Json(name = "mailNotificationSetting") val mailNotificationSetting: String?,
    @Json(name = "pushNotificationSetting") val pushNotificationSetting: String?,
)
