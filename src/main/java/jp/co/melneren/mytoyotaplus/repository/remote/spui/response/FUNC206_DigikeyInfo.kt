/*
 * Holds a parsed reply with a required CALL_RESULT text and an optional FUNC206_BleInfo nested
 * under RESULT_CONTENT.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_DigikeyInfo @JvmOverloads constructor(
        @PropertyElement(name = "CALL_RESULT") val callResult: String,

        @Element(name = "RESULT_CONTENT") val bleInfo: FUNC206_BleInfo?
) {
  /**
   * Compares against the exact string "ERROR", so any other value, including other casings, gives
   * false.
   */
  val isCallResultError: Boolean
    get() = callResult == "ERROR"
}
