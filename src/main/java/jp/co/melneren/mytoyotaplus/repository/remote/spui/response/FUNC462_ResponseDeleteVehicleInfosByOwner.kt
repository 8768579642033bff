/*
 * Top-level JSON wrapper whose data field holds the delete result.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC462_ResponseDeleteVehicleInfosByOwner(
    @Json(name = "data") val data: FUNC462_ResponseDeleteVehicleInfosByOwnerData
)
