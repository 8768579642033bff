package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC001 (converted): RMTSERVICE: the result, the running state (RTSTAT) and the remote parameters (RMPARAM).
 */
@Xml
data class FUNC001Conv_ResponseVehicleInformationApiResponseRmtService(
    @Element(name = "RESULT") val result: FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceResult?,
    @Element(name = "RTSTAT") val rtStat: FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStat?,
    @Element(name = "RMPARAM") val rmParam: FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParam?,
)
