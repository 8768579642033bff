/*
 * Moshi fills this single property from the response's "OneID" key.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class CONF008_ResponseOneId(
    @Json(name = "OneID") val OneID: OneId,
)
