/*
 * Holds a parsed SPML data-download response: a required RESULT object, optional ERRMESSAGE text
 * and an optional APIRESPONSE object, read and written by the matching TypeAdapter.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
data class FUNC452_ResponseGetEConnect18DataDownload(
    @Element(name = "RESULT")
    val result: FUNC452_ResponseGetEConnect18DataDownloadResult,

    @PropertyElement(name = "ERRMESSAGE")
    val errMessage: String?,

    @Element(name = "APIRESPONSE")
    val apiResponse: FUNC452_ResponseGetEConnect18DataDownloadResultApiResponse?,
)
