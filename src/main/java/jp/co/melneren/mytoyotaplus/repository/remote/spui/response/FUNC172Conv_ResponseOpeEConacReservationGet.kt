/*
 * Moshi binds the JSON keys ReturnCode and AirConditioningReservation here; the code is non-null,
 * the reservation list nullable.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC172Conv_ResponseOpeEConacReservationGet(
    @Json(name = "ReturnCode")
    val returnCode: String,

    @Json(name = "AirConditioningReservation")
    val airConditioningReservation: List<FUNC172Conv_AirConditioningReservation>?
)
