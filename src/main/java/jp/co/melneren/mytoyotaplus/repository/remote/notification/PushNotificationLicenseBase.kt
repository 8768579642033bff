/*
 * Maps a license-base push notification through Moshi: category and sub strings wrap the nested
 * licenseParameter details.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.notification

import com.squareup.moshi.Json

data class PushNotificationLicenseBase(
    // 通知全体のカテゴリ
    @Json(name = "category")
    val category: String,
    // 通知詳細
    @Json(name = "licenseParameter")
    val licenseParameter: PushNotificationLicenseBaseLicenseParameter,
    @Json(name = "sub")
    val sub: String,
)
