/*
 * Immutable holder for a parsed warning list, in which each WARNING_ITEM child becomes one list
 * entry; toString prints the entries.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * 健康診断結果Xmlオブジェクト
 */
@Xml
data class FUNC107_ResponseGetHealthCheckReportWarningList constructor(
    @Element(name = "WARNING_ITEM")
    val warningItem: List<FUNC107_ResponseGetHealthCheckReportWarningItem>?,
) {
    override fun toString(): String {
        return "FUNC107_ResponseGetHealthCheckReportWarningList(warningItem=$warningItem)"
    }
}
