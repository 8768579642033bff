package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import com.squareup.moshi.Json

/** プッシュ通知のみの設定変更. */
data class RequestPushNotificationOnly(
    @Json(name = "notificationSetting") val notificationSetting: List<RequestNotificationSetting>,
)
