package jp.co.melneren.mytoyotaplus.repository.remote.notification

import s2.yHYNh_2

/**
 * Only recipientId is non-null; callers must handle a missing recipientName or recipientSubKey.
 */
data class PushNotificationLicenseBaseRecipientInfo(
    @yHYNh_2(name = "recipientId")
    val recipientId: String,

    @yHYNh_2(name = "recipientName")
    val recipientName: String?,

    @yHYNh_2(name = "recipientSubKey")
    val recipientSubKey: String?,
)
