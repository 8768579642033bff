package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * レスポンスデータ
 */
@Xml(name = "SPML")
data class FUNC453_ResponseEconnect18RemoteControl(
    @Element(name = "RESULT")
    val result: FUNC453_ResponseEconnect18RemoteControlResult,
    @PropertyElement(name = "ERRMESSAGE")
    val errMessage: String?,
    @Element(name = "APIRESPONSE")
    val apiResponse: FUNC453_ResponseEconnect18RemoteControlEMailApiResponse?,
)
