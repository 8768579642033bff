/*
 * Holds the GSECURITYRESULT part of the immobiliser setting state response as eight strings, each
 * mapped to one XML child element by TikXml annotations. CODE and DETAIL are typed non-null, while
 * the other six are nullable and may be absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * 盗難防止設定状態取得APIのGSECURITYRESULT情報の応答を記載するモデル
 */
@Xml
data class FUNC157_GetImmobiSettingStateApiResponceGSecurityResult(

        @param:PropertyElement(name = "CODE")
        val code: String,

        @param:PropertyElement(name = "DETAIL")
        val detail: String,

        @param:PropertyElement(name = "RESERV_NO")
        val reservNo: String?,

        @param:PropertyElement(name = "SWITCH_DATE")
        val switchDate: String?,

        @param:PropertyElement(name = "IMOBISTATUS")
        val imobiStatus: String?,

        @param:PropertyElement(name = "REQSTATUS")
        val reqStatus: String?,

        @param:PropertyElement(name = "STARTDATE")
        val startDate: String?,

        @param:PropertyElement(name = "ENDDATE")
        val endDate: String?

) {
    companion object
}
