package jp.co.melneren.mytoyotaplus.repository.remote.notification

import s2.yHYNh_2

/**
 * Only these three fields are declared non-null, so none may be missing.
 */
data class PushNotificationLicenseBase(
    // 通知全体のカテゴリ
    @yHYNh_2(name = "category")
    val category: String,
    // 通知詳細
    @yHYNh_2(name = "licenseParameter")
    val licenseParameter: PushNotificationLicenseBaseLicenseParameter,
    @yHYNh_2(name = "sub")
    val sub: String,
)
