package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * FUNC253: response of the vehicle deletion; the remaining registration status sits under "data".
 */
data class FUNC253_ResponsDeleteVehicleInfo(
    @Json(name = "data") val data: FUNC253_ResponseDeleteVehicleInfoData
)
