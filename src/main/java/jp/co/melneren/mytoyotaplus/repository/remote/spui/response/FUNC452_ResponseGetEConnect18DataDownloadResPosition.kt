package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC452: ResPosition, the last position of the car (stored as VehiclePosition).
 */
@Xml
data class FUNC452_ResponseGetEConnect18DataDownloadResPosition(
    @PropertyElement(name = "Lat") val lat: String?,
    @PropertyElement(name = "Lon") val lon: String?,
    @PropertyElement(name = "DataTime") val dataTime: String?,
    @PropertyElement(name = "Accuracy") val accuracy: String?,
)
