package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC372: APIRESPONSE with the OPS contract result.
 */
@Xml
data class FUNC372_ResponseContractForOPSApiResponse(
    @Element(name = "RESULT_GET_CONTRACT_FOR_OPS") val resultGetContractForOPS: FUNC372_ResponseContractForOPSApiResponseResultGetContractForOPS?,
)
