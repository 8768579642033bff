package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * FUNC306: the vehicles registered to the user's profile (stored as FUNC306_GetVehicleInfoResponseCache
 * rows, one per vehicle, in list order).
 */
data class FUNC306_ResponseGetVehicleInfo(
    @Json(name = "data") val data: List<FUNC306_ResponseGetVehicleInfoVehicleInfo>?
)
