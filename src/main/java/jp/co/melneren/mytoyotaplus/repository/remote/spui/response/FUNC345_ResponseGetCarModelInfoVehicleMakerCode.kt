package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC345: VEHICLE_MAKER_CODE, the maker code as its text.
 */
@Xml
data class FUNC345_ResponseGetCarModelInfoVehicleMakerCode(
    @TextContent val value: String,
)
