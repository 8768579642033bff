/*
 * Moshi JSON body for charge settings; every field is optional and defaults to null, and only
 * ChargingTimerSettings holds a list.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class Charge(
    // 即時充電予約項目
    @Json(name = "ImmediatelyCharge")
    val immediatelyCharge: Int? = null,

    // 充電開始予約項目
    @Json(name = "ReservationCharge")
    val reservationCharge: ReservationCharge? = null,

    // 充電タイマー項目
    @Json(name = "ChargingTimerSettings")
    val chargingTimerSettings: List<ChargingTimerSettings>? = null,

    // 充電給電予約項目
    @Json(name = "ChargingFeedingSettings")
    val chargingFeedingSettings: ChargingFeedingSettings? = null
)
