package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.request

import com.squareup.moshi.Json

/**
 * Wire names come from @Json in snake_case; only telNo and freeItem may be null.
 */
data class AD002_RequestIssueAuthCode(
    @Json(name = "client_id") val clientId: String,
    @Json(name = "client_secret") val clientSecret: String,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "gr_flag") val grFlag: String,
    @Json(name = "tel_no") val telNo: String?,
    @Json(name = "free_item") val freeItem: String?,
)
