package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC453: APIRESPONSE of the e-connect remote control.
 */
@Xml
data class FUNC453_ResponseEconnect18RemoteControlEMailApiResponse(
    @Element(name = "e-ML") val eml: FUNC453_ResponseEconnect18RemoteControlEMail?,
) {
    /** The same e-ML block (callers read it under both names). */
    val eML: FUNC453_ResponseEconnect18RemoteControlEMail? get() = eml
}
