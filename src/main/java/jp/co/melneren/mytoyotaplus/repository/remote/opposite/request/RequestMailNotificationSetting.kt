package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import com.squareup.moshi.Json

/** eConnect メール通知設定変更の1件: 通知種別とメール・プッシュ通知設定. */
data class RequestMailNotificationSetting(
    @Json(name = "notificationType") val notificationType: String,
    @Json(name = "mailNotificationSetting") val mailNotificationSetting: String?,
    @Json(name = "pushNotificationSetting") val pushNotificationSetting: String?,
)
