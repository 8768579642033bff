/*
 * Holds the FUNC174 reply as Moshi reads it: a return code, plus a reservation number and a
 * message that may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC174_ResponseOpeEConacReservation(
    /** 処理結果 */
    @Json(name = "ReturnCode")
    val returnCode: String,

    /** 予約番号 */
    @Json(name = "ReservationNo")
    val reservationNo: String?,

    /** メッセージ */
    @Json(name = "Message")
    val message: String?
)
