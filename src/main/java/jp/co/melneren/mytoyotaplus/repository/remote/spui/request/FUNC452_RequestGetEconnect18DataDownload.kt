/*
 * Immutable request body whose root tag is e-ML, with six optional text properties and two
 * optional nested elements. Each defaults to null, so callers set only the ones they need.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * PropertyElement marks plain-text children, while Element marks nested objects that are converted
 * by their own adapters.
 */
@Xml(name = "e-ML")
class FUNC452_RequestGetEconnect18DataDownload(
    @PropertyElement(name = "Position")
    val position: String? = null,

    @PropertyElement(name = "ChargeInfo")
    val chargeInfo: String? = null,

    @PropertyElement(name = "PreAcInfo")
    val preAcInfo: String? = null,

    @PropertyElement(name = "DriveMonitor")
    val driveMonitor: String? = null,

    @PropertyElement(name = "ChargeInfo2")
    val chargeInfo2: String? = null,

    @PropertyElement(name = "PreAcInfo2")
    val preAcInfo2: String? = null,

    @Element(name = "SolarInfo")
    val solarInfo: FUNC452_RequestGetEconnect18DataDownloadSolarInfo? = null,

    @Element(name = "RemoteControlInfo")
    val remoteControlInfo: FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo? = null
)
