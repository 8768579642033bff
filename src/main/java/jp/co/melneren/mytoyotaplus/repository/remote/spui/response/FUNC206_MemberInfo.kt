package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * 会員情報取得API レスポンスデータクラス
 */
@Xml
data class FUNC206_MemberInfo(

    // 呼出結果
    @PropertyElement(name = "CALL_RESULT")
    val callResult: String,

    // テレマMEMBER_ID
    @PropertyElement(name = "TELEMAMEMBER_ID")
    val sylevoMemberId: String?,

    // 顧客姓
    @PropertyElement(name = "CUSTOMER_LAST_NAME")
    val customerLastName: String?,

    // 顧客名
    @PropertyElement(name = "CUSTOMER_FIRST_NAME")
    val customerFirstName: String?,

    // 顧客セイ
    @PropertyElement(name = "CUSTOMER_LAST_KANA")
    val customerLastKana: String?,

    // 顧客メイ
    @PropertyElement(name = "CUSTOMER_FIRST_KANA")
    val customerFirstKana: String?,

    // 法人名
    @PropertyElement(name = "CORPORATION_NAME")
    val corporationName: String?,

    // 法人名カナ
    @PropertyElement(name = "CORPORATION_KANA")
    val corporationKana: String?,

    // 生年月日
    @PropertyElement(name = "BIRTHDAY")
    val birthday: String?,

    // 性別区分
    @PropertyElement(name = "SEX_DIVISION")
    val sexDivision: String?,

    // 郵便番号
    @PropertyElement(name = "POSTAL_CODE")
    val postalCode: String?,

    // 住所１
    @PropertyElement(name = "ADDRESS1")
    val address1: String?,

    // 住所２
    @PropertyElement(name = "ADDRESS2")
    val address2: String?,

    // 住所３
    @PropertyElement(name = "ADDRESS3")
    val address3: String?,

    // 電話番号１
    @PropertyElement(name = "PHONE_NUMBER1")
    val phoneNumber1: String?,

    // 電話番号２
    @PropertyElement(name = "PHONE_NUMBER2")
    val phoneNumber2: String?,

    // 電話番号３
    @PropertyElement(name = "PHONE_NUMBER3")
    val phoneNumber3: String?,

    // Ｅメールアドレス１
    @PropertyElement(name = "EMAIL_ADDRESS1")
    val eMailAddress1: String?,

    // Ｅメールアドレス２
    @PropertyElement(name = "EMAIL_ADDRESS2")
    val eMailAddress2: String?,

    // Ｅメールアドレス３
    @PropertyElement(name = "EMAIL_ADDRESS3")
    val eMailAddress3: String?,

    // 会員区分
    @PropertyElement(name = "MEMBER_DIVISION")
    val memberDivision: String?,

    // 会員電話番号
    @PropertyElement(name = "MEMBER_PHONE_NUMBER")
    val memberPhoneNumber: String?

) {

    /**
     * 呼出結果がエラーか判定
     */
    fun isCallResultError(): Boolean = callResult == "ERROR"

}
