package jp.co.melneren.mytoyotaplus.repository.remote.notification

import s2.yHYNh_2

/**
 * Only notificationCode is declared non-null. Every other field, including the recipient list, may
 * be null and must be checked before use. The key recipientInfo fills recipientInfoList.
 */
data class PushNotificationLicenseBaseLicenseParameter(
    // 通知種別
    @yHYNh_2(name = "notificationCode")
    val notificationCode: String,
    // 通知契機
    @yHYNh_2(name = "notificationOpportunity")
    val notificationOpportunity: String?,
    // 共有種別ID
    @yHYNh_2(name = "typeId")
    val typeId: String?,
    // 受給者情報(ハッシュ化後のID)のタイプ
    @yHYNh_2(name = "tokenType")
    val tokenType: String?,
    // ライセンスID
    @yHYNh_2(name = "licenseId")
    val licenseId: String?,
    // 受給者情報(ハッシュ化後のID)
    @yHYNh_2(name = "hashedRelationId")
    val hashedRelationId: String?,
    // 認可コード
    @yHYNh_2(name = "authCode")
    val authCode: String?,
    // 利用ユーザID
    @yHYNh_2(name = "ownerId")
    val ownerId: String?,
    // 利用ユーザ情報のニックネーム
    @yHYNh_2(name = "ownerName")
    val ownerName: String?,
    // 受給者情報
    @yHYNh_2(name = "recipientInfo")
    val recipientInfoList: List<PushNotificationLicenseBaseRecipientInfo>?,
)
