/*
 * Carries the inputs of a notification settings request as one immutable value, and tags each
 * property with a Retrofit @Field name identical to its own.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import retrofit2.http.Field

/**
 * Every property is a nullable String with no default, so every argument must be passed, even if
 * it is null.
 */
data class FUNC117_RequestNotificationSettings(
    @Field("spPassport") val spPassport: String?,
    @Field("sylevoAccessPassport") val sylevoAccessPassport: String?,
    @Field("hashedRelationId") val hashedRelationId: String?,
    @Field("getUserNotificationSetting") val getUserNotificationSetting: String?,
    @Field("getPushNotificationOnly") val getPushNotificationOnly: String?,
    @Field("getSecuritySet") val getSecuritySet: String?,
    @Field("getEConMailNotificationInfo") val getEConMailNotificationInfo: String?
)
