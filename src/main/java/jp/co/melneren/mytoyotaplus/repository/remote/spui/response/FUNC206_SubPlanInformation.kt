/*
 * Immutable record of the two text values from one sub-plan entry. Either value is null when its
 * tag was missing.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_SubPlanInformation(
    /** サービス詳細タイプ */
    @PropertyElement(name = "SERVICE_DETAIL_TYPE")
    val serviceDetailType: String?,
    /** オプションサービスタイプ */
    @PropertyElement(name = "OPTION_SERVICE_TYPE")
    val optionServiceType: String?
)
