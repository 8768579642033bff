package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import com.squareup.moshi.Json

/** eConnect メール通知の設定変更. */
data class RequestEconMailNotificationInfo(
    @Json(name = "notificationSetting") val notificationSetting: List<RequestMailNotificationSetting>,
)
