package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC335: RMTCHECK: the result of the remote check and the state information blocks (door, window, position, ...).
 */
@Xml
data class FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck(
    @Element(name = "RESULT") val result: FUNC335_ResponseCyreBexCarStateApiResponseResult?,
    @Element(name = "INFORMATION") val information: List<FUNC335_ResponseCyreBexCarStateApiResponseInformation>?,
)
