package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * The whole response is one non-nullable jalriTix object.
 */
data class FUNC402_ResponseGetJalriTixMonth(
    @Json(name = "jalriTix")
    val jalriTix: FUNC402_JalriTix
)
