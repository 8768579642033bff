package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC336: CARINF, the mileage of the car (ODO_KM) with the time it was read.
 */
@Xml
data class FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACarInf(
    @PropertyElement(name = "ODO_KM") val odoKm: String?,
    @PropertyElement(name = "LST_DTT") val lstDtt: String?,
    @PropertyElement(name = "NEA_VA") val neaVa: String?,
)
