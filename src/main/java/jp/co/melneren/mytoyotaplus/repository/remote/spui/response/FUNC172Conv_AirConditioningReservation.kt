package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * 空調予約情報
 */
data class FUNC172Conv_AirConditioningReservation(
    /** 予約No */
    @JsonName(name = "ReservationNo")
    val reservationNo: Int,

    /** 実施状態 */
    @JsonName(name = "ActiveStatus")
    val activeStatus: Int,

    /** 単発予約 */
    @JsonName(name = "Onetime")
    val onetime: FUNC172Conv_Onetime?,

    /** 定期予約 */
    @JsonName(name = "Repetition")
    val repetition: FUNC172Conv_Repetition?,

    /** リモートHVAC */
    @JsonName(name = "RemoteHvac")
    val remoteHvac: FUNC172Conv_RemoteHvac?,
)
