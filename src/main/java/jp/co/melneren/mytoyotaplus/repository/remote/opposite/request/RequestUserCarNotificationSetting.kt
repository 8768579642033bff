package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import com.squareup.moshi.Json

/** 車両ごとの通知設定変更: a block left null is not changed. */
data class RequestUserCarNotificationSetting(
    @Json(name = "pushNotificationOnly") val pushNotificationOnly: RequestPushNotificationOnly?,
    @Json(name = "securitySet") val securitySet: RequestSecuritySet?,
    @Json(name = "econMailNotificationInfo") val econMailNotificationInfo: RequestEconMailNotificationInfo?,
)
