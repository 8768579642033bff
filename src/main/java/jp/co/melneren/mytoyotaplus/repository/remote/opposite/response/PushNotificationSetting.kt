package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * プッシュ情報詳細
 */
data class PushNotificationSetting(
    /**
     * 通知種別
     */
    @Json(name = "notificationType")
    val notificationType: String,

    /**
     * プッシュ通知対象
     */
    @Json(name = "pushNotificationSetting")
    val pushNotificationSetting: String
)
