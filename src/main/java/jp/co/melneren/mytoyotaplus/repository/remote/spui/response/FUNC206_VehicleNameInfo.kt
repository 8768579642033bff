/*
 * Holds the call result and vehicle name from a FUNC206 response. isCallResultError is true only
 * for an exact, case-sensitive match of "ERROR".
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_VehicleNameInfo(
    /** 呼び出し結果 */
    @PropertyElement(name = "CALL_RESULT")
    val callResult: String,
    /** 車台名 */
    @PropertyElement(name = "VEHICLE_NAME")
    val vehicleName: String?
) {
    /** 呼び出し結果 エラー */
    fun isCallResultError() = callResult == "ERROR"
}
