package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * 空調予約情報
 */
data class FUNC172Conv_AirConditioningReservation(
    /** 予約No */
    @Json(name = "ReservationNo")
    val reservationNo: Int,

    /** 実施状態 */
    @Json(name = "ActiveStatus")
    val activeStatus: Int,

    /** 単発予約 */
    @Json(name = "Onetime")
    val onetime: FUNC172Conv_Onetime?,

    /** 定期予約 */
    @Json(name = "Repetition")
    val repetition: FUNC172Conv_Repetition?,

    /** リモートHVAC */
    @Json(name = "RemoteHvac")
    val remoteHvac: FUNC172Conv_RemoteHvac?,
)
