package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC450: the e-ML block: the error (if any) and the initial data.
 */
@Xml
data class FUNC450_ResponseEConnect18DataDownloadApiResponseEML(
    @PropertyElement(name = "ErrorCode") val errorCode: String?,
    @PropertyElement(name = "ErrorStatement") val errorStatement: String?,
    @Element(name = "ResInitDataDl") val resInitDataDl: FUNC450_ResponseEConnect18DataDownloadApiResponseEMLData?,
)
