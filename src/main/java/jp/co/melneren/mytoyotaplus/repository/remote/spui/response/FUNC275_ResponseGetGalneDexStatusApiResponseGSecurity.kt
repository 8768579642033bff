package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC275: the GSECURITY block; RESULT is "000" when the status was read.
 */
@Xml
data class FUNC275_ResponseGetGalneDexStatusApiResponseGSecurity(
    @PropertyElement(name = "RESULT") val result: String?,
)
