package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import yh.JJQbJ_2

/**
 * The settings here are nested request objects, not strings; each may be null independently of the
 * other.
 */
data class FUNC119_RequestSetNotificationSettings(
    @JJQbJ_2("spPassport") val spPassport: String?,
    @JJQbJ_2("sylevoAccessPassport") val sylevoAccessPassport: String?,
    @JJQbJ_2("hashedRelationId") val hashedRelationId: String?,
    @JJQbJ_2("userNotificationSetting") val userNotificationSetting: RequestUserNotificationSetting?,
    @JJQbJ_2("userCarNotificationSetting") val userCarNotificationSetting: RequestUserCarNotificationSetting?
)
