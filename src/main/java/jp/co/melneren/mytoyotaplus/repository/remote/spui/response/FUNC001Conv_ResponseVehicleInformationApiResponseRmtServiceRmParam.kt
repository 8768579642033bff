/*
 * Holds the AC_PARAM, AS_PARAM and VL_PARAM child records of a response element as three lists,
 * each null when the XML had no child of that kind.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParam(
    @Element(name = "AC_PARAM") val acParam: List<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAcParam>?,
    @Element(name = "AS_PARAM") val asParam: List<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAsParam>?,
    @Element(name = "VL_PARAM") val vlParam: List<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamVlParam>?
)
