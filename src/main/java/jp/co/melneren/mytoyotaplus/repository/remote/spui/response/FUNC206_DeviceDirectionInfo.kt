/*
 * Holds one parsed reply: a required call result plus four optional text values, each read from
 * the child element named in its annotation.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_DeviceDirectionInfo @JvmOverloads constructor(
        @PropertyElement(name = "CALL_RESULT") val callResult: String,

        @PropertyElement(name = "DCM_GENERATION") val dcmGeneration: String?,

        @PropertyElement(name = "NAVIGATION_GENERATION") val navigationGeneration: String?,

        @PropertyElement(name = "DCM_MODEL_YEAR") val dcmModelYear: String?,

        @PropertyElement(name = "NAVIGATION_SERVICE_TYPE") val navigationServiceType: String?
) {
  /**
   * True only for the exact, case-sensitive string "ERROR". Any other value, such as "error" or
   * "OK", gives false.
   */
  val isCallResultError: Boolean
    get() = callResult == "ERROR"
}
