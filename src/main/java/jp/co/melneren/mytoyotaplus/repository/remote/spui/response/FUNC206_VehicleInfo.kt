/*
 * Holds one vehicle-information response, with CALL_RESULT as the only required value and every
 * other element optional. FUNC206_VehicleInfo$$TypeAdapter fills it through the constructor after
 * reading the XML, and writes only its non-null properties back out.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_VehicleInfo(
    @PropertyElement(name = "CALL_RESULT")
    val callResult: String,
    @PropertyElement(name = "BODY_COLOR_CODE")
    val bodyColorCode: String?,
    @PropertyElement(name = "DISPATCH_MODEL_TYPE")
    val dispatchModelType: String?,
    @PropertyElement(name = "GROUP_NUMBER")
    val groupNumber: String?,
    @PropertyElement(name = "KANA")
    val kana: String?,
    @PropertyElement(name = "LICENSE_TEXT")
    val licenseText: String?,
    @PropertyElement(name = "SERIAL_NUMBER")
    val serialNumber: String?,
    @PropertyElement(name = "LAND_TRANSPORT_OFFICE_CODE")
    val landTransportOfficeCode: String?,
    @PropertyElement(name = "SALES_MODEL_TYPE")
    val salesModelType: String?,
    @PropertyElement(name = "VIN")
    val vin: String?,
    @PropertyElement(name = "VEHICLE_MAKER_CODE")
    val vehicleMakerCode: String?,
    @PropertyElement(name = "VEHICLE_NAME_CODE")
    val vehicleNameCode: String?,
    @PropertyElement(name = "VEHICLE_REGIST_DATE")
    val vehicleRegistDate: String?,
) {
    /**
     * Case-sensitive exact match: a CALL_RESULT of ERROR gives true, while error, or ERROR with
     * surrounding spaces, gives false.
     */
    fun isCallResultError():Boolean {
        return callResult == "ERROR"
    }

}
