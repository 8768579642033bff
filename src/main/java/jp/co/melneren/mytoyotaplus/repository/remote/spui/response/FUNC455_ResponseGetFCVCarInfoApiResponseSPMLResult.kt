/*
 * Wraps the CODE text of a RESULT element; parsing fails when CODE is absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC455_ResponseGetFCVCarInfoApiResponseSPMLResult(
    @PropertyElement(name = "CODE") val code: String,
)
