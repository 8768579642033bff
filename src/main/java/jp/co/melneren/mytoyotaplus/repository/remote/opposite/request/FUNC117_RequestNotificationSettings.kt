package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import yh.JJQbJ_2

/**
 * Every field is a nullable String, including the get* entries, so those are passed as text rather
 * than Booleans and any may be null.
 */
data class FUNC117_RequestNotificationSettings(
    @JJQbJ_2("spPassport") val spPassport: String?,
    @JJQbJ_2("sylevoAccessPassport") val sylevoAccessPassport: String?,
    @JJQbJ_2("hashedRelationId") val hashedRelationId: String?,
    @JJQbJ_2("getUserNotificationSetting") val getUserNotificationSetting: String?,
    @JJQbJ_2("getPushNotificationOnly") val getPushNotificationOnly: String?,
    @JJQbJ_2("getSecuritySet") val getSecuritySet: String?,
    @JJQbJ_2("getEConMailNotificationInfo") val getEConMailNotificationInfo: String?
)
