/*
 * Moshi-mapped response pairing a required CALL_RESULT status with two nullable nested objects,
 * each null when its key is absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class ContractExtra(
    @Json(name = "CALL_RESULT") val callResult: String,
    @Json(name = "BASIC_SERVICE_INFORMATION") val basicServiceInformation: BasicServiceInformation?,
    @Json(name = "OPTION_SERVICE_INFORMATION_LIST") val optionServiceInformationList: OptionServiceInformationList?,
) {
    fun isCallResultError(): Boolean {
        return callResult == "ERROR"
    }
}
