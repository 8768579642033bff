package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * 会員情報を取得するためのレスポンス
 */
data class MemberInfo(
    @Json(name = "CALL_RESULT") val callResult: String,
    @Json(name = "TELEMAMEMBER_ID") val sylevoMemberId: String?,
    @Json(name = "CUSTOMER_LAST_NAME") val customerLastName: String?,
    @Json(name = "CUSTOMER_FIRST_NAME") val customerFirstName: String?,
    @Json(name = "CUSTOMER_LAST_KANA") val customerLastKana: String?,
    @Json(name = "CUSTOMER_FIRST_KANA") val customerFirstKana: String?,
    @Json(name = "CORPORATION_NAME") val corporationName: String?,
    @Json(name = "CORPORATION_KANA") val corporationKana: String?,
    @Json(name = "BIRTHDAY") val birthday: String?,
    @Json(name = "SEX_DIVISION") val sexDivision: String?,
    @Json(name = "POSTAL_CODE") val postalCode: String?,
    @Json(name = "ADDRESS1") val address1: String?,
    @Json(name = "ADDRESS2") val address2: String?,
    @Json(name = "ADDRESS3") val address3: String?,
    @Json(name = "PHONE_NUMBER1") val phoneNumber1: String?,
    @Json(name = "PHONE_NUMBER2") val phoneNumber2: String?,
    @Json(name = "PHONE_NUMBER3") val phoneNumber3: String?,
    @Json(name = "EMAIL_ADDRESS1") val eMailAddress1: String?,
    @Json(name = "EMAIL_ADDRESS2") val eMailAddress2: String?,
    @Json(name = "EMAIL_ADDRESS3") val eMailAddress3: String?,
    @Json(name = "MEMBER_DIVISION") val memberDivision: String?,
    @Json(name = "MEMBER_PHONE_NUMBER") val memberPhoneNumber: String?,
) {
    /**
     * CallResultがERRORであるかを判定する関数
     *
     * @return CallResultがERRORであればtrue、そうでなければfalse
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val isCallResultError: Boolean
        get() = callResult == "ERROR"
}
