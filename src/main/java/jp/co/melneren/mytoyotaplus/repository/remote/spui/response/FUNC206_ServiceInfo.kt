package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC206: which services the car uses (SERVICE_INFO); a flag may be "unknown".
 */
@Xml
data class FUNC206_ServiceInfo(
    @PropertyElement(name = "OPS_NAVI_FLAG") val opsNaviFlag: String?,
    @PropertyElement(name = "G_SECURITY_FLAG") val gSecurityFlag: String?,
    @PropertyElement(name = "HEALTH_CHECK_REPORT_FLAG") val healthCheckReportFlag: String?,
    @PropertyElement(name = "ESPO_USE") val espoUse: String?,
    @PropertyElement(name = "ECONNECT_FLAG") val econnectFlag: String?,
    @PropertyElement(name = "MYCARFINDER_USE_FLAG") val mycarfinderUseFlag: String?,
) {
    /** Whether any service flag is "unknown". */
    fun existServiceInfoUnknown(): Boolean =
        opsNaviFlag == "unknown" || gSecurityFlag == "unknown" || healthCheckReportFlag == "unknown" ||
            espoUse == "unknown" || econnectFlag == "unknown" || mycarfinderUseFlag == "unknown"
}
