/*
 * Holds the FUNC452 download-result response: two text values, ErrorCode and ErrorStatement, and
 * eight nested sections. Every property is nullable, so any of them may be absent. The annotations
 * name the XML tags that the matching TypeAdapter in this package reads and writes, and that
 * adapter builds instances through this primary constructor.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML(
    @PropertyElement(name = "ErrorCode")
    val errorCode: String?,
    @PropertyElement(name = "ErrorStatement")
    val errorStatement: String?,
    @Element(name = "ResPosition")
    val resPosition: FUNC452_ResponseGetEConnect18DataDownloadResPosition?,
    @Element(name = "ResChargeInfo")
    val resChargeInfo: FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo?,
    @Element(name = "ResPreAcInfo")
    val resPreAcInfo: FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo?,
    @Element(name = "ResDriveMonitor")
    val resDriveMonitor: FUNC452_ResponseGetEConnect18DataDownloadResDriveMonitor?,
    @Element(name = "ResChargeInfo2")
    val resChargeInfo2: FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2?,
    @Element(name = "ResPreAcInfo2")
    val resPreAcInfo2: FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2?,
    @Element(name = "ResSolarInfo")
    val resSolarInfo: FUNC452_ResponseGetEConnect18DataDownloadResSolarInfo?,
    @Element(name = "ResRemoteControlInfo")
    val resRemoteControlInfo: FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo?,
) {
    /**
     * Left empty; it lets callers declare companion extension functions on this class.
     */
    companion object
}
