package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as JsonName

/**
 * ReturnCode is the only field that is not nullable; AppRequestNo and Message may be absent.
 */
data class FUNC343_ResponseRemoteControl(
    @JsonName(name = "AppRequestNo")
    val appRequestNo: String?,
    @JsonName(name = "Message")
    val message: String?,
    @JsonName(name = "ReturnCode")
    val returnCode: String,
)
