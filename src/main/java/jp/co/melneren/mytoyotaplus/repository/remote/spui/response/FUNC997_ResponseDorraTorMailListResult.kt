package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * メンテナンスメール情報リストの戻り値
 */
@Xml
data class FUNC997_ResponseDorraTorMailListResult(
    @PropertyElement(name = "ADS_TO")
    val adsTo: String,

    @PropertyElement(name = "BSE_ID")
    val bseId: String,

    /**
     * 車台番号
     */
    @PropertyElement(name = "CARFRM_NO")
    val carFrmNo: String,

    /**
     * 車台番号区分
     */
    @PropertyElement(name = "CARFRMDVS")
    val carFrmDvs: String,

    /**
     * 確認区分
     */
    @PropertyElement(name = "CNFDVS")
    val cnfDvs: String,

    @PropertyElement(name = "MAL_ID")
    val malId: String,

    /**
     * メンテメール区分
     */
    @PropertyElement(name = "MALDVS")
    val malDvs: String,

    /**
     * メール区分フラグ
     */
    @PropertyElement(name = "MALDVSFLG")
    val malDvsFlg: String,

    @PropertyElement(name = "MALREDTXT")
    val malRedTxt: String,

    @PropertyElement(name = "MALSUBDVS")
    val malSucDvs: String,

    /**
     * 件名
     */
    @PropertyElement(name = "MALTTL")
    val malTtl: String,

    /**
     * 本文
     */
    @PropertyElement(name = "MALTXT")
    val malTxt: String,

    @PropertyElement(name = "PRS_ID")
    val prsId: String,

    /**
     * リクエスト区分番号
     */
    @PropertyElement(name = "REQDVS_NO")
    val reqDvsNo: String,

    @PropertyElement(name = "RSVDVS")
    val rsvDvs: String,

    @PropertyElement(name = "SND_ID")
    val sndId: String,

    /**
     * 送信日時（日付）
     */
    @PropertyElement(name = "SNDDAT")
    val sndData: String,

    @PropertyElement(name = "SNDSB0_ID")
    val sndSb0Id: String,

    /**
     * 送信日時（時刻）
     */
    @PropertyElement(name = "SNDTIM")
    val sndTim: String
)
