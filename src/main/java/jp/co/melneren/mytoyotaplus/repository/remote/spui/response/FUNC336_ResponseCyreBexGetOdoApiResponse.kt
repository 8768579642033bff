/*
 * Holds a parsed response whose only content is the optional GAZ01A element, which is null when
 * absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC336_ResponseCyreBexGetOdoApiResponse(
    @Element(name = "GAZ01A") val gaz01a: FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A?
)
