package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.request

import com.squareup.moshi.Json as FieldName

/**
 * Wire names come from FieldName in snake_case; only telNo and freeItem may be null.
 */
data class AD002_RequestIssueAuthCode(
    @FieldName(name = "client_id") val clientId: String,
    @FieldName(name = "client_secret") val clientSecret: String,
    @FieldName(name = "access_token") val accessToken: String,
    @FieldName(name = "gr_flag") val grFlag: String,
    @FieldName(name = "tel_no") val telNo: String?,
    @FieldName(name = "free_item") val freeItem: String?,
)
