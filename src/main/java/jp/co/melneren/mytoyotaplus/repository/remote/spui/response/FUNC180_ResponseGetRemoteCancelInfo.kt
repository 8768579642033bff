/*
 * Holds the parsed cancel-info response from an SPML element: a required RESULT, three optional
 * text values, and optional DL, PW and HZ date-and-status entries.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * The tag names in these annotations must match the keys the type adapter registers, or those
 * elements go unread.
 */
@Xml(name = "SPML")
class FUNC180_ResponseGetRemoteCancelInfo(
    @Element(name = "RESULT") val result: FUNC180_ResponseGetRemoteCancelInfoResult,
    @PropertyElement(name = "DATETIME") val datetime: String?,
    @PropertyElement(name = "LAT") val lat: String?,
    @PropertyElement(name = "LON") val lon: String?,
    @Element(name = "DL") val dl: FUNC180_ResponseGetRemoteCancelInfoData?,
    @Element(name = "PW") val pw: FUNC180_ResponseGetRemoteCancelInfoData?,
    @Element(name = "HZ") val hz: FUNC180_ResponseGetRemoteCancelInfoData?)
