/*
 * Holds the parsed vehicle position response; its single element may be absent, in which case the
 * field is null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC449_ResponseVehiclePositionInformationApiResponse(
    @Element(name = "GetVehiclePositionInformationResult")
    val vehiclePositionInformationResult: FUNC449_ResponseCyreBexCarStateApiResponseResult?
)
