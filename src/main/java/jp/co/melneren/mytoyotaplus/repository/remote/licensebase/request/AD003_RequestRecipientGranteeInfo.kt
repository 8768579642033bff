package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.request

import com.squareup.moshi.Json as FieldName

data class AD003_RequestRecipientGranteeInfo(
    @FieldName(name = "client_id") val clientId: String,
    @FieldName(name = "client_secret") val clientSecret: String,
    @FieldName(name = "access_token") val accessToken: String,
    @FieldName(name = "gr_flag") val grFlag: String,
    @FieldName(name = "auth_code") val authCode: String,
    @FieldName(name = "token_type") val tokenType: String,
    @FieldName(name = "notification_group") val notificationGroup: String?
) {
    /**
     * Codes for tokenType. That field is a plain String, so the constructor does not limit it to
     * these two values.
     */
    companion object {
        const val TOKEN_TYPE_QR = "1"
        const val TOKEN_TYPE_SMS = "2"
    }
}
