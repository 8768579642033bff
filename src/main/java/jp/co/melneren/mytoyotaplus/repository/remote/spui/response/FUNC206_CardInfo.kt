/*
 * Immutable result of the card-info call: the required callResult plus 23 nullable String
 * properties, each filled from the response element named in its annotation and read and written
 * by FUNC206_CardInfo$$TypeAdapter. Every value is kept as raw text; no date, number or code is
 * parsed here.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/** カード情報取得の応答クラス
 */
@Xml
data class FUNC206_CardInfo(
    @PropertyElement(name = "CALL_RESULT") val callResult: String,
    @PropertyElement(name = "CARDID") val cardid:String?,
    /** 氏名漢字*/
    @PropertyElement(name = "NAMEKNJ1") val nameknj1: String?,
    @PropertyElement(name = "NAMEKNJ2") val nameknj2: String?,
    /** 苗字カナ*/
    @PropertyElement(name = "LSTNAMEKNA") val lstnamekna: String?,
    /** 名前カナ*/
    @PropertyElement(name = "FSTNAMEKNA") val fstnamekna: String?,
    /** 生年月日 */
    @PropertyElement(name = "BRTDAY") val brtday: String?,
    /** 郵便番号 */
    @PropertyElement(name = "POSTNO") val postno: String?,
    /** 住所詳細01 */
    @PropertyElement(name = "ADR1") val adr1: String?,
    /** 住所詳細02 */
    @PropertyElement(name = "ADR2") val adr2: String?,
    /** 住所詳細03 */
    @PropertyElement(name = "ADR3") val adr3 :String?,
    /** 電話番号*/
    @PropertyElement(name = "TELNO") val telno: String?,
    /** 性別区分*/
    @PropertyElement(name = "SEXCLS") val sexcls: String?,
    /**携帯番号*/
    @PropertyElement(name = "CELPHONNO") val celphonno: String?,
    /**メールアドレス*/
    @PropertyElement(name = "EMLADR") val emladr: String?,
    @PropertyElement(name = "SALTYP") val saltyp: String?,
    /**車名*/
    @PropertyElement(name = "CARNAME") val carname:String?,
    /**色コード*/
    @PropertyElement(name = "CLRCD") val clrcd: String? ,
    /**登録ナンバー地域名*/
    @PropertyElement(name = "REGNOTBBNAME") val regnotbbname:String?,
    /**登録ナンバー車種分類*/
    @PropertyElement(name = "REGNOCARTYPCLS") val regnocartypcls: String?,
    /**登録ナンバー業態コード*/
    @PropertyElement(name = "REGNOGYOTAICD") val regnogyotaicd: String?,
    /**登録ナンバー一連指定番号*/
    @PropertyElement(name = "REGNOBRDNO") val regnobrdno: String?,
    @PropertyElement(name = "MOTEXPDATE") val motexpdate: String?,
    @PropertyElement(name = "INTERNALMEMBERID") val internalmemberid: String?
    ) {

    // True only when callResult equals "ERROR" exactly. The comparison is case-sensitive, so
    // "error", " ERROR" and an empty string all give false. It is computed again on each access.
    val isCallResultError:Boolean get() = (callResult == "ERROR")
}
