/*
 * Decodes the licenseParameter object of a license-base push notification through Moshi;
 * notificationCode is the only non-null field, and every other field may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.notification

import com.squareup.moshi.Json

/**
 * The JSON key recipientInfo is read into the recipientInfoList property, a nullable list of
 * PushNotificationLicenseBaseRecipientInfo entries.
 */
data class PushNotificationLicenseBaseLicenseParameter(
    // 通知種別
    @Json(name = "notificationCode")
    val notificationCode: String,
    // 通知契機
    @Json(name = "notificationOpportunity")
    val notificationOpportunity: String?,
    // 共有種別ID
    @Json(name = "typeId")
    val typeId: String?,
    // 受給者情報(ハッシュ化後のID)のタイプ
    @Json(name = "tokenType")
    val tokenType: String?,
    // ライセンスID
    @Json(name = "licenseId")
    val licenseId: String?,
    // 受給者情報(ハッシュ化後のID)
    @Json(name = "hashedRelationId")
    val hashedRelationId: String?,
    // 認可コード
    @Json(name = "authCode")
    val authCode: String?,
    // 利用ユーザID
    @Json(name = "ownerId")
    val ownerId: String?,
    // 利用ユーザ情報のニックネーム
    @Json(name = "ownerName")
    val ownerName: String?,
    // 受給者情報
    @Json(name = "recipientInfo")
    val recipientInfoList: List<PushNotificationLicenseBaseRecipientInfo>?,
)
