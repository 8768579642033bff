/*
 * Immutable item model for five optional text elements, all nullable, so XML missing any of these
 * tags still builds an instance with null in that property.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC468_ResponseGetHealthCheckReportInfoReportItem(
    @PropertyElement(name = "itemKbn") val itemKbn: String?, // 項目区分
    @PropertyElement(name = "itemKbnName") val itemKbnName: String?, // 項目区分名称
    @PropertyElement(name = "decisionResult") val decisionResult: String?, // 判定結果
    @PropertyElement(name = "decisionDate") val decisionDate: String?, // 判定日時
    @PropertyElement(name = "ItemAdvice") val ItemAdvice: String?, // 項目アドバイス
)
