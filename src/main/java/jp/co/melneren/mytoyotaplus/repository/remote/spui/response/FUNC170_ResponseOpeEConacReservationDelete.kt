package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * 遠隔操作 エアコン予約 削除 APIのレスポンス
 */
data class FUNC170_ResponseOpeEConacReservationDelete(

    /** リターンコード */
    @JsonName(name = "ReturnCode")
    val returnCode: String,

    /** 予約No */
    @JsonName(name = "ReservationNo")
    val reservationNo: String?,

    /** メッセージ */
    @JsonName(name = "Message")
    val message: String?
)
