/*
 * Holds the SPML request body for sending a reservation or inquiry mail, read and written by the
 * matching $$TypeAdapter class.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * The root element is named SPML, and each property maps to a child element of the given name.
 */
@Xml(name = "SPML")
class FUNC296_RequestSendReservationOrInquiryMail(
    @PropertyElement(name = "COMMON")
    val common: String = "",

    @PropertyElement(name = "makerCode")
    val makerCode: String = "",

    @Element(name = "NetReservationRowEntity")
    val netReservationRowEntity: FUNC296_RequestNetReservationRowEntity
)
