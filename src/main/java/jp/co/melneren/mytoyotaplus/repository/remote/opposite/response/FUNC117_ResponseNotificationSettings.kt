package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json as FieldName

/**
 * Either setting may be null, so callers must handle a response carrying neither, one or both.
 */
data class FUNC117_ResponseNotificationSettings (
    @FieldName(name = "resultCode")
    private val resultCode: String,
    @FieldName(name = "message")
    private val message: String,
    @FieldName(name = "userNotificationSetting")
    val userNotificationSetting: UserNotificationSetting?,
    @FieldName(name = "userCarNotificationSetting")
    val userCarNotificationSetting: UserCarNotificationSetting?
)
