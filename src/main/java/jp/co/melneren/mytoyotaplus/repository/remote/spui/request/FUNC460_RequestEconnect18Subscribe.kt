/*
 * Holds one optional string, mapped to the Subscribe child of an e-ML XML element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "e-ML")
data class FUNC460_RequestEconnect18Subscribe(
    @PropertyElement(name = "Subscribe")
    val subscribe: String?,
)
