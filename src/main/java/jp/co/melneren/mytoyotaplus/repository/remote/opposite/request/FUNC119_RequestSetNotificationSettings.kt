/*
 * Carries the inputs of a request that sets notification settings: the same passport and
 * relation-id strings, plus two nested nullable setting objects.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import retrofit2.http.Field

data class FUNC119_RequestSetNotificationSettings(
    @Field("spPassport") val spPassport: String?,
    @Field("sylevoAccessPassport") val sylevoAccessPassport: String?,
    @Field("hashedRelationId") val hashedRelationId: String?,
    @Field("userNotificationSetting") val userNotificationSetting: RequestUserNotificationSetting?,
    @Field("userCarNotificationSetting") val userCarNotificationSetting: RequestUserCarNotificationSetting?
)
