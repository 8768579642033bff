package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import com.squareup.moshi.Json

/** 通知設定変更の1件: 通知種別とプッシュ通知設定. */
data class RequestNotificationSetting(
    @Json(name = "notificationType") val notificationType: String,
    @Json(name = "pushNotificationSetting") val pushNotificationSetting: String,
)
