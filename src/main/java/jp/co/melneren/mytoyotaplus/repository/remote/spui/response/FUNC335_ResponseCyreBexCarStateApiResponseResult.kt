/*
 * Carries the text of the CODE, DETAIL and DESCRIPTION child elements; a missing element leaves
 * its field null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Serialized order is CODE, DESCRIPTION, DETAIL.
 */
@Xml
data class FUNC335_ResponseCyreBexCarStateApiResponseResult(
    @param:PropertyElement(name = "CODE") val code: String?,
    @param:PropertyElement(name = "DETAIL") val detail: String?,
    @param:PropertyElement(name = "DESCRIPTION") val description: String?
)
