package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * 遠隔操作 エアコン予約 削除 APIのレスポンス
 */
data class FUNC170_ResponseOpeEConacReservationDelete(

    /** リターンコード */
    @Json(name = "ReturnCode")
    val returnCode: String,

    /** 予約No */
    @Json(name = "ReservationNo")
    val reservationNo: String?,

    /** メッセージ */
    @Json(name = "Message")
    val message: String?
)
