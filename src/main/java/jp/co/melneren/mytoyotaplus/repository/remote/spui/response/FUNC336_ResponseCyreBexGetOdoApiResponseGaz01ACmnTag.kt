package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC336: CMNTAG, the common header of the mileage response, with its RESULT.
 */
@Xml
data class FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag(
    @PropertyElement(name = "FUNCTION") val function: String?,
    @PropertyElement(name = "USR_ID") val usrId: String?,
    @PropertyElement(name = "GBKMAC_ID") val gbkmacId: String?,
    @PropertyElement(name = "REQ_SVR") val reqSvr: String?,
    @PropertyElement(name = "DTT") val dtt: String?,
    @PropertyElement(name = "RESULT") val result: String?,
)
