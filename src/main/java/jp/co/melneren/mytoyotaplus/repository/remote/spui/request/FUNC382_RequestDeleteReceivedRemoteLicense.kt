package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import s2.yHYNh_2

/**
 * notificationGroup is nullable, and its annotated name notification_group differs from the
 * property name.
 */
data class FUNC382_RequestDeleteReceivedRemoteLicense(
    @yHYNh_2(name = "notification_group") val notificationGroup: String?
)
