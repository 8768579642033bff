/*
 * Immutable result for the information element: a type attribute, DATETIME text, one POSITION
 * child and the DATA children in document order. Each field is nullable because any of them may be
 * missing.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC335_ResponseCyreBexCarStateApiResponseInformation(
    @param:Attribute(name = "type") val type : String?,
    @param:PropertyElement(name = "DATETIME") val datetime : String?,
    @param:Element(name = "POSITION") val position : FUNC335_ResponseCyreBexCarStateApiResponseInformationPosition?,
    @param:Element(name = "DATA") val data : List<FUNC335_ResponseCyreBexCarStateApiResponseInformationData>?,
)
