/*
 * Wraps one nested RMTCHECK element, decoded by its own adapter looked up from the config.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * An absent RMTCHECK stays null and is not written back.
 */
@Xml
data class FUNC335_ResponseCyreBexCarStateApiResponseRmtService(
    @param:Element(name = "RMTCHECK") val rmtCheck: FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck?
)
