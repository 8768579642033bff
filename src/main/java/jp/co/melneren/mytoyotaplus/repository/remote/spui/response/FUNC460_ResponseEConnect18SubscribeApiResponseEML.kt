/*
 * Read-only result of the subscribe response: ErrorCode and ErrorStatement are bound as text
 * children and ResInitDataDl as a nested element, and every field may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC460_ResponseEConnect18SubscribeApiResponseEML(
    @PropertyElement(name = "ErrorCode") val errorCode: String?,
    @PropertyElement(name = "ErrorStatement") val errorStatement: String?,
    @Element(name = "ResInitDataDl") val resInitDataDl: FUNC460_ResponseEConnect18SubscribeApiResponseEMLData?
)
