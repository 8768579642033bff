/*
 * Carries one block of a JSON response as read by Moshi, where each @Json annotation ties a
 * property to the key of the same name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * All thirteen properties are non-null Strings without defaults, so a Kotlin-aware Moshi adapter
 * needs every key present and non-null to build one.
 */
data class OneId(

    @Json(name = "authz")
    val authz: String,

    @Json(name = "token")
    val token: String,

    @Json(name = "refresh")
    val refresh: String,

    @Json(name = "revoke")
    val revoke: String,

    @Json(name = "userinfo")
    val userinfo: String,

    @Json(name = "reject")
    val reject: String,

    @Json(name = "federation")
    val federation: String,

    @Json(name = "scope")
    val scope: String,

    @Json(name = "helpUrl")
    val helpUrl: String,

    @Json(name = "getUrl")
    val getUrl: String,

    @Json(name = "reference")
    val reference: String,

    @Json(name = "sylevo")
    val sylevo: String,

    @Json(name = "devAuth")
    val devAuth: String,
)
