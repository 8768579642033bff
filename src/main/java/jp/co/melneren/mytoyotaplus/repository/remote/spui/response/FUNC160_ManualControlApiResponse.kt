package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * 手動制御APIレスポンスXMLのDTO。GSECURITY
 */
@Xml
data class FUNC160_ManualControlApiResponse(
    @Element(name = "GSECURITY") val gSecurity: FUNC160_ManualControlApiResponseGSecurity
)
