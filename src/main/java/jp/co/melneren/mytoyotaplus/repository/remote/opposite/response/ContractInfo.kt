/*
 * Moshi-mapped response with a required CALL_RESULT status and nullable fields, each null when its
 * key is absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class ContractInfo(
    @Json(name = "CALL_RESULT") val callResult: String,
    @Json(name = "SERVICEPLAN_TYPE") val serviceplanType: String?,
    @Json(name = "START_DATE_TIME") val startDateTime: String?,
    @Json(name = "SERVICE_PLANID") val servicePlanIdList: List<String>?,
    @Json(name = "DATA_DIRECTION") val dateDirection: String?,
) {
    fun isCallResultError(): Boolean {
        return callResult == "ERROR"
    }
}
