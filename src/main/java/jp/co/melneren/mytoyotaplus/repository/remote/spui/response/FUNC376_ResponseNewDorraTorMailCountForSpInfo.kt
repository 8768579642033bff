/*
 * Holds the ResultCode and NewDorraTorMailCount text, both optional and kept as raw strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC376_ResponseNewDorraTorMailCountForSpInfo(
    @PropertyElement(name = "ResultCode") val resultCode: String?,
    @PropertyElement(name = "NewDorraTorMailCount") val count: String?
)
