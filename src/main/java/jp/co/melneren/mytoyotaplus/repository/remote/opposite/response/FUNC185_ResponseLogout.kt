package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json as FieldName

/**
 * Both fields are private, so callers can read no value from this response.
 */
data class FUNC185_ResponseLogout(
    /** リザルトコード */
    @FieldName(name = "resultCode")
    private val resultCode: String,
    /** メッセージ */
    @FieldName(name = "message")
    private val message: String
)
