/*
 * Response wrapper exposing the messageBeforeLogin JSON object as a MessageBeforeLogin value.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class CONF003_ResponseMessageBeforeLogin(
    @Json(name = "messageBeforeLogin")
    val messageBeforeLogin: MessageBeforeLogin
)
