package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC336: CMNTAG, the common header of the mileage request.
 */
@Xml
data class FUNC336_RequestCyreBexGetOdoCmntag(
    @PropertyElement(name = "FUNCTION") val function: String?,
    @PropertyElement(name = "USR_ID") val usrId: String?,
    @PropertyElement(name = "GBKMAC_ID") val gbkmacId: String?,
    @PropertyElement(name = "REQ_SVR") val reqSvr: String?,
    @PropertyElement(name = "DTT") val dtt: String?,
)
