/*
 * Moshi maps JSON keys to a message with title, body and an optional reference.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Reference title and URL are nullable, so either may be null.
 */
data class MessageBeforeLogin(
    @Json(name = "title")
    val title: String,
    @Json(name = "body")
    val body: String,
    @Json(name = "referenceTitle")
    val referenceTitle: String?,
    @Json(name = "referenceUrl")
    val referenceUrl: String?,
)
