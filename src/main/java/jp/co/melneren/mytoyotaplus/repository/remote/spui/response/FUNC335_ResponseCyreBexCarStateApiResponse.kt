package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC335: APIRESPONSE of the car state response.
 */
@Xml
data class FUNC335_ResponseCyreBexCarStateApiResponse(
    @Element(name = "RMTSERVICE") val rmtService: FUNC335_ResponseCyreBexCarStateApiResponseRmtService?,
)
