package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as FieldName

/**
 * Response FUNC174 spec: only ReturnCode is required; ReservationNo and Message may be null.
 */
data class FUNC174_ResponseOpeEConacReservation(
    /** 処理結果 */
    @FieldName(name = "ReturnCode")
    val returnCode: String,

    /** 予約番号 */
    @FieldName(name = "ReservationNo")
    val reservationNo: String?,

    /** メッセージ */
    @FieldName(name = "Message")
    val message: String?
)
