/*
 * Moshi maps a JSON response with upper-case keys onto this model; CALL_RESULT is non-null, while
 * the generation, model-year and service-type fields may be null, so callers must check each one.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class DeviceDirectionInfo(
    @Json(name = "CALL_RESULT") val callResult: String,
    @Json(name = "DCM_GENERATION") val dcmGeneration: String?,
    @Json(name = "NAVIGATION_GENERATION") val navigationGeneration: String?,
    @Json(name = "DCM_MODEL_YEAR") val dcmModelYear: String?,
    @Json(name = "NAVIGATION_SERVICE_TYPE") val navigationServiceType: String?
){
    /**
     * 通信の結果が"ERROR"かを判定する
     * @return ERRORの場合、true,それ以外の場合、false
     */
    val isCallResultError : Boolean get() = callResult == "ERROR"
}
