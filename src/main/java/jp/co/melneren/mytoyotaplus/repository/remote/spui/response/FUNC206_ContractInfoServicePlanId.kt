/*
 * Wraps the text content of one XML element as a nullable string.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_ContractInfoServicePlanId @JvmOverloads constructor(
        @TextContent val value: String?
)
