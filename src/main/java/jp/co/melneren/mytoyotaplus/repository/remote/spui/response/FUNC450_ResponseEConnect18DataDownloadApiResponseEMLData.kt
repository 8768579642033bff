package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC450: the initial data: the vehicles and the forced update information.
 */
@Xml
data class FUNC450_ResponseEConnect18DataDownloadApiResponseEMLData(
    @Element(name = "VehicleInformation") val vehicleInformation: MutableList<FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfo>?,
    @Element(name = "AppForceUpdateInformation") val appForceUpdateInformation: FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataAppForceUpdateInformation?,
)
