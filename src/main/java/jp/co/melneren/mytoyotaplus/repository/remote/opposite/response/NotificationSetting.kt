package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * 通知設定を取得するためのクラス.
 */
data class NotificationSetting(
    @yHYNh_2(name = "notificationType") val notificationType: String,
    @yHYNh_2(name = "pushNotificationSetting") val pushNotificationSetting: String,
)
