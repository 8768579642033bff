/*
 * Top-level response wrapping a required GSECURITY child, which is parsed by its own type adapter.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC275_ResponseGetGalneDexStatusTypeApiResponse(
    @param:Element(name = "GSECURITY") val gSecurity: FUNC275_ResponseGetGalneDexStatusApiResponseGSecurity
)
