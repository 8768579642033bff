package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC454: RESULT of the hydrogen server (CODE).
 */
@Xml
data class FUNC454_ResponseGetHydrogenInfoApiResponseSPMLResult(
    @PropertyElement(name = "CODE") val code: String,
)
