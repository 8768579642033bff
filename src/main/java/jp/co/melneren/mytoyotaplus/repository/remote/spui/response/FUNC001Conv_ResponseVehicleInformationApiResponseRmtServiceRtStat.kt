/*
 * Holds a parsed status element with a required STATUS string, an optional DATETIME and an
 * optional list of DATA entries; the annotations match the tags the TikXml adapter reads.
 * rtStatStatus turns the raw status string into an enum constant each time it is read.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStat(
    @PropertyElement(name = "STATUS")
    val status: String,
    @PropertyElement(name = "DATETIME")
    val datetime: String?,
    @Element(name = "DATA")
    val data: List<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStatData>?,
) {
    /**
     * Each constant holds the exact string it matches in STATUS.
     */
    enum class RtStatStatus(val value: String) {
        Operating("0"),
        Stop("1"),
        Running("2");

        companion object {
            /**
             * Scans the constants by string equality: from("1") gives Stop, while null or an
             * unknown string such as "9" gives null.
             */
            fun from(value: String?): RtStatStatus? {
                for (status in values()) {
                    if (status.value == value) {
                        return status
                    }
                }
                return null
            }
        }
    }

    /**
     * Computed on every access and declared outside the constructor, so it is neither stored nor
     * part of equals.
     */
    val rtStatStatus: RtStatStatus?
        get() = RtStatStatus.from(status)
}
