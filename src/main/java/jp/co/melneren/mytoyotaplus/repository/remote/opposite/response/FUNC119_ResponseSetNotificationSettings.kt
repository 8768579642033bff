package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json as FieldName

/**
 * Only resultCode can be read outside; message and supportAddressErrorCode are private.
 */
data class FUNC119_ResponseSetNotificationSettings(
    @FieldName(name = "resultCode")
    val resultCode: String,

    @FieldName(name = "message")
    private val message: String,

    /** サポートアドレスエラーコード */
    @FieldName(name = "supportAddressErrorCode")
    private val supportAddressErrorCode: String?
)
