/*
 * Immutable result of parsing a sequence of SrvSet children, kept as a read-only list in document
 * order.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfo(
    @Element(name = "SrvSet") val data: List<FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType>
)
