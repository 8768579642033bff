package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * 会員情報を取得するためのレスポンス
 */
data class MemberInfo(
    @yHYNh_2(name = "CALL_RESULT") val callResult: String,
    @yHYNh_2(name = "TELEMAMEMBER_ID") val sylevoMemberId: String?,
    @yHYNh_2(name = "CUSTOMER_LAST_NAME") val customerLastName: String?,
    @yHYNh_2(name = "CUSTOMER_FIRST_NAME") val customerFirstName: String?,
    @yHYNh_2(name = "CUSTOMER_LAST_KANA") val customerLastKana: String?,
    @yHYNh_2(name = "CUSTOMER_FIRST_KANA") val customerFirstKana: String?,
    @yHYNh_2(name = "CORPORATION_NAME") val corporationName: String?,
    @yHYNh_2(name = "CORPORATION_KANA") val corporationKana: String?,
    @yHYNh_2(name = "BIRTHDAY") val birthday: String?,
    @yHYNh_2(name = "SEX_DIVISION") val sexDivision: String?,
    @yHYNh_2(name = "POSTAL_CODE") val postalCode: String?,
    @yHYNh_2(name = "ADDRESS1") val address1: String?,
    @yHYNh_2(name = "ADDRESS2") val address2: String?,
    @yHYNh_2(name = "ADDRESS3") val address3: String?,
    @yHYNh_2(name = "PHONE_NUMBER1") val phoneNumber1: String?,
    @yHYNh_2(name = "PHONE_NUMBER2") val phoneNumber2: String?,
    @yHYNh_2(name = "PHONE_NUMBER3") val phoneNumber3: String?,
    @yHYNh_2(name = "EMAIL_ADDRESS1") val eMailAddress1: String?,
    @yHYNh_2(name = "EMAIL_ADDRESS2") val eMailAddress2: String?,
    @yHYNh_2(name = "EMAIL_ADDRESS3") val eMailAddress3: String?,
    @yHYNh_2(name = "MEMBER_DIVISION") val memberDivision: String?,
    @yHYNh_2(name = "MEMBER_PHONE_NUMBER") val memberPhoneNumber: String?,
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
