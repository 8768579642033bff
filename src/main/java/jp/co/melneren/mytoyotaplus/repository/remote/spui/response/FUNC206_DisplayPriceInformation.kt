/*
 * Holds one optional string read from the ACTUAL_PRICE_IN_TAX child element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_DisplayPriceInformation(
    @PropertyElement(name = "ACTUAL_PRICE_IN_TAX")
    val actualPriceInTax: String?
)
