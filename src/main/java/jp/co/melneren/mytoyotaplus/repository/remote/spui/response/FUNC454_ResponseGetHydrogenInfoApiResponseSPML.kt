package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC454: the hydrogen server's answer: its RESULT and the refuelling records (FUEL_INFO).
 */
@Xml
data class FUNC454_ResponseGetHydrogenInfoApiResponseSPML(
    @Element(name = "RESULT") val result: FUNC454_ResponseGetHydrogenInfoApiResponseSPMLResult?,
    @Element(name = "FUEL_INFO") val fuelInfoList: List<FUNC454_FuelInfo>?,
)
