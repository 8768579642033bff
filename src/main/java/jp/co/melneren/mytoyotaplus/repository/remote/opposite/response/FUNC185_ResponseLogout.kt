/*
 * Decoded logout reply; result code and message are both private, so neither is readable as a
 * property outside the class.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class FUNC185_ResponseLogout(
    /** リザルトコード */
    @Json(name = "resultCode")
    private val resultCode: String,
    /** メッセージ */
    @Json(name = "message")
    private val message: String
)
