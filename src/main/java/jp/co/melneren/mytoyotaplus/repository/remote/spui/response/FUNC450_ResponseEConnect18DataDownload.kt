/*
 * Holds the <SPML> envelope of a data download response: a required RESULT element, an optional
 * ERRMESSAGE text and an optional APIRESPONSE element. Reading fails when RESULT is missing.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
data class FUNC450_ResponseEConnect18DataDownload(
    @Element(name = "RESULT")
    val result: FUNC450_ResponseEConnect18DataDownloadResult,

    @PropertyElement(name = "ERRMESSAGE")
    val errMessage: String?,

    @Element(name = "APIRESPONSE")
    val apiResponse: FUNC450_ResponseEConnect18DataDownloadApiResponse?
)
