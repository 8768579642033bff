/*
 * Holds one FUNC296 request row as eight strings, each bound by @PropertyElement to an uppercase
 * XML tag that the TikXml adapter reads and writes, and every field defaults to an empty string.
 * The nested PreferredContactTool enum maps the codes "0" to "4" to named constants.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC296_RequestNetReservationRowEntity(
    /**
     * 連絡ACS情報
     */
    @PropertyElement(name = "ADS_TO")
    val adsTo: String = "",
    /**
     * 連絡ACS情報(SB0連携用)
     */
    @PropertyElement(name = "ADSSB0_TO")
    val adssB0To: String = "",

    /**
     * 備考
     */
    @PropertyElement(name = "CMT")
    val cmt: String = "",

    /**
     * 連絡方法区分
     */
    @PropertyElement(name = "CNTWAYDVS")
    val cntwaydvs: String = "",

    /**
     * 連絡方法区分(その他補足)
     */
    @PropertyElement(name = "EXCCNTOTH")
    val exccntoth: String = "",

    /**
     * 契約者番号
     */
    @PropertyElement(name = "PRS_ID")
    val prsId: String = "",

    /**
     * 依頼区分番号
     */
    @PropertyElement(name = "REQDVS_NO")
    val reqdvsNo: String = "",

    /**
     * 予約日時
     */
    @PropertyElement(name = "RSVHOPDTT")
    val rsvhopdtt: String = "",
) {
    /**
     * 連絡方法
     */
    enum class PreferredContactTool(val value: String) {
        /**
         * ネット予約機能による連絡
         */
        DorraTorMail("0"),

        /**
         * 電話
         */
        Phone("1"),

        /**
         * E-Mail
         */
        Email("2"),

        /**
         * 型式・車台番号で登録されている連絡先住所
         */
        RegisteredAddress("3"),

        /**
         * その他
         */
        Other("4");

        companion object {
            /**
             * Returns the constant whose code equals value; the codes are distinct, so at most one
             * matches. A null or unmatched value falls back to Other. For example, "2" gives
             * Email, while "9" and null give Other, the same as an explicit "4".
             */
            fun from(value: String?): PreferredContactTool = values().lastOrNull { it.value == value } ?: Other
        }
    }
}
