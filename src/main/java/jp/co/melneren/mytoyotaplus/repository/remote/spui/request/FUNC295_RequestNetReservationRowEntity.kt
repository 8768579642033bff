package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * NetReservationRowEntity
 */
@Xml
data class FUNC295_RequestNetReservationRowEntity constructor(
    @PropertyElement(name = "CMT")
    val cmt: String?,
    @PropertyElement(name = "PRS_ID")
    val prsId: String?
)
