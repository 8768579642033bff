/*
 * Holds an SPML request body of twelve optional string properties, each bound to the child element
 * named in its PropertyElement annotation. All default to null, so a caller sets only the ones it
 * wants, using Flag.GET.value.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * The root tag name, which the adapter also falls back to when no tag name is given.
 */
@Xml(name = "SPML")
class FUNC206_RequestGetMemberInfo(
    @param:PropertyElement(name = "COMMON") val common: String? = Flag.UNSPECIFIED.value,
    @param:PropertyElement(name = "GET_CONTRACT_INFO") val getContractInfo: String? = Flag.UNSPECIFIED.value,
    @param:PropertyElement(name = "GET_CONTRACT_EXTRA_INFO") val getContractExtraInfo: String? = Flag.UNSPECIFIED.value,
    @param:PropertyElement(name = "GET_DEVICE_INFO") val getDeviceInfo: String? = Flag.UNSPECIFIED.value,
    @param:PropertyElement(name = "GET_APPLICABLEPLAN_INFO") val getApplicablePlanInfo: String? = Flag.UNSPECIFIED.value,
    @param:PropertyElement(name = "GET_VEHICLE_NAME_INFO") val getVehicleNameInfo: String? = Flag.UNSPECIFIED.value,
    @param:PropertyElement(name = "GET_MEMBER_INFO") val getMemberInfo: String? = Flag.UNSPECIFIED.value,
    @param:PropertyElement(name = "GET_CARD_INFO") val getCardFlag: String? = Flag.UNSPECIFIED.value,
    @param:PropertyElement(name = "GET_HEALTH_CHECK_REPORT_FLAG") val getHealthCheckReportFlag: String? = Flag.UNSPECIFIED.value,
    @param:PropertyElement(name = "GET_ESPO_USE_FLAG") val getEspoUseFlag: String? = Flag.UNSPECIFIED.value,
    @param:PropertyElement(name = "GET_MYCARFINDER_USE_FLAG") val getMyGalneDexUseFlag: String? = Flag.UNSPECIFIED.value,
    @param:PropertyElement(name = "GET_ECONNECT_FLAG") val getEConnectFlag: String? = Flag.UNSPECIFIED.value
) {
    /**
     * Supplies the two values the properties take here: "1" makes a property appear in the written
     * XML, and null leaves it out.
     */
    enum class Flag(val value: String?) {
        GET("1"),
        UNSPECIFIED(null)
    }
}
