/*
 * Holds the CODE text of the RESULT element as a required, non-null string.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC376_ResponseNewDorraTorMailCountForSpResult(
    @PropertyElement(name = "CODE") val code: String
)
