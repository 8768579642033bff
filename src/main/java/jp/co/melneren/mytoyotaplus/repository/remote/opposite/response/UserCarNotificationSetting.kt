package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * Each settings group is nullable, so any of the three may be missing.
 */
data class UserCarNotificationSetting(
    @yHYNh_2(name = "pushNotificationOnly")
    val pushNotificationOnly: PushNotificationOnly?,

    @yHYNh_2(name = "securitySet")
    val securitySet: SecuritySet?,

    @yHYNh_2(name = "econMailNotificationInfo")
    val econMailNotificationInfo: EconMailNotificationInfo?
)
