/*
 * Holds the FUNC172 reply as Moshi reads it from JSON: a return code plus the air-conditioning
 * reservations.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * The reservation list is nullable, so a null or missing key gives null rather than an empty list.
 */
data class FUNC172_ResponseOpeEConacReservationGet(
    /** 処理結果 */
    @Json(name = "ReturnCode")
    val returnCode: String,

    /** エアコン予約情報 */
    @Json(name = "AirConditioningReservation")
    val airConditioningReservation: List<FUNC172_AirConditioningReservation>?
)
