package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC001 (converted): APIRESPONSE.
 */
@Xml
data class FUNC001Conv_ResponseVehicleInformationApiResponse(
    @Element(name = "RMTSERVICE") val rmtService: FUNC001Conv_ResponseVehicleInformationApiResponseRmtService?,
)
