package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * プッシュ情報詳細
 */
data class PushNotificationSetting(
    /**
     * 通知種別
     */
    @yHYNh_2(name = "notificationType")
    val notificationType: String,

    /**
     * プッシュ通知対象
     */
    @yHYNh_2(name = "pushNotificationSetting")
    val pushNotificationSetting: String
)
