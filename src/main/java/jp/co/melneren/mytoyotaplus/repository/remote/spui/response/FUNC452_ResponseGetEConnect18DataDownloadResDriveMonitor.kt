/*
 * Immutable holder for the drive-monitor section of a response, mapped by TikXml. The five
 * @Element properties hold nested unit objects, and the two @PropertyElement properties hold
 * element text as strings. Every property is nullable because a missing tag leaves it null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC452_ResponseGetEConnect18DataDownloadResDriveMonitor(
    @Element(name = "OdometerInformation")
    val odometerInformation: FUNC452_ResponseGetEConnect18DataDownloadResUnit?,
    @Element(name = "DriveMonitorDisplayRange")
    val driveMonitorDisplayRange: FUNC452_ResponseGetEConnect18DataDownloadResUnit?,
    @Element(name = "EVMileage")
    val evMileage: FUNC452_ResponseGetEConnect18DataDownloadResUnit?,
    @Element(name = "RestOfDriveRangeOnTheHighway")
    val restOfDriveRangeOnTheHighway: FUNC452_ResponseGetEConnect18DataDownloadResUnit?,
    @Element(name = "RestOfDriveRangeOnTheCity")
    val restOfDriveRangeOnTheCity: FUNC452_ResponseGetEConnect18DataDownloadResUnit?,
    @PropertyElement(name = "HVControlMode")
    val hvControlMode: String?,
    @PropertyElement(name = "DateTime")
    val dateTime: String?
)
