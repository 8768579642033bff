/*
 * Holds the pre-air-conditioning info from the XML response. Every value is kept as its raw
 * nullable string, except CabinTemperature, which is a nested Unit object; the annotations give
 * the tag names that the TikXml adapter maps. The nested enum and the derived property turn the
 * raw mode text into a typed value on demand.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo(
    @PropertyElement(name="PreAirConditioningMode") val preAirConditioningMode: String?,
    @PropertyElement(name="HVPreAirConditioningInhibitSignal") val hvPreAirConditioningInhibitSignal: String?,
    @PropertyElement(name="BlowerStatus") val blowerStatus: String?,
    @Element(name="CabinTemperature") val cabinTemperature: FUNC452_ResponseGetEConnect18DataDownloadResUnit?,
    @PropertyElement(name="PreAirConditioningOffRequest") val preAirConditioningOffRequest: String?,
    @PropertyElement(name="IGSWSignal") val igswSignal: String?,
    @PropertyElement(name="ACCSWSignal") val accswSignal: String?,
    @PropertyElement(name="HighPressureBatteryRemainedAmount") val highPressureBatteryRemainedAmount: String?,
    @PropertyElement(name="ErrorCode") val errorCode: String?,
    @PropertyElement(name="ErrorStatement") val errorStatement: String?,
    @PropertyElement(name="DateTime") val dateTime: String?,
    @PropertyElement(name="RecentlyPreAcStartTime") val recentlyPreAcStartTime: String?,
) {
    /**
     * Each constant holds the exact text expected in PreAirConditioningMode; matching is plain
     * string equality, so "0000" matches but " 0000" does not.
     */
    enum class PreAirConditioningMode(val value: String?) {
        Completed("0000"),
        DuringMode("0001");

        companion object {
            // Maps the raw XML value to a mode, or null when no mode matches
            fun from(rawValue: String?) = values().lastOrNull { it.value == rawValue }
        }
    }

    /**
     * Computed anew on each access from the stored string; it is null when the element was absent
     * or its text matches no constant.
     */
    val preAirConditioningModeType: PreAirConditioningMode?
        get() = PreAirConditioningMode.from(preAirConditioningMode)
}
