/*
 * Holds the values written as an SPML element with COMMON, POWER_CONSUMPTION and an optional
 * ECONNECT_ADAPTER_FLAG child.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
data class FUNC455_RequestGetFCVCarInfo(
    @PropertyElement(name = "COMMON")
    val common: String,

    @PropertyElement(name = "POWER_CONSUMPTION")
    val powerCnosumption: String,

    @PropertyElement(name = "ECONNECT_ADAPTER_FLAG")
    val eConnectAdapterFlag: String?,
) {
    enum class EConnectAdapterFlag(val value: String) {
        NotApplied("0"),
        Applied("1")
    }

    /**
     * Lets callers pass the flag as an enum. Its value, "0" or "1", becomes the stored string, and
     * null stays null.
     */
    constructor(
        common: String,
        powerConsumption: String,
        eConnectAdapterFlag: EConnectAdapterFlag?,
    ) : this(
        common = common,
        powerCnosumption = powerConsumption,
        eConnectAdapterFlag = eConnectAdapterFlag?.value,
    )
}
