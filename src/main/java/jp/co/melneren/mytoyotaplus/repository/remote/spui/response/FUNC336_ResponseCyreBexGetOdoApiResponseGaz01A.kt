/*
 * Carries the two optional children of a GAZ01A element, CMNTAG and CARINF, each null when its tag
 * is absent from the XML.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A(
    @Element(name = "CMNTAG") val cmnTag: FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag?,
    @Element(name = "CARINF") val carInf: FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACarInf?,
)
