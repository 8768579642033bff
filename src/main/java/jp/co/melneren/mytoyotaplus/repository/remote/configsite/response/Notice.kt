/*
 * Groups notice addresses read from JSON: a base URL, sheet URL and SSO URL, then the same three
 * for each of three prefixed key groups.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class Notice(
    @Json(name = "noticeURL")
    val noticeUrl: String?,
    @Json(name = "noticeSheetURL")
    val noticeSheetUrl: String?,
    @Json(name = "noticeSsoURL")
    val noticeSsoURL: String?,
    @Json(name = "toyotaNoticeURL")
    val toyotaNoticeUrl: String?,
    @Json(name = "toyotaNoticeSheetURL")
    val toyotaNoticeSheetUrl: String?,
    @Json(name = "toyotaNoticeSsoURL")
    val toyotaNoticeSsoUrl: String?,
    @Json(name = "lexusNoticeURL")
    val lexusNoticeUrl: String?,
    @Json(name = "lexusNoticeSheetURL")
    val lexusNoticeSheetUrl: String?,
    @Json(name = "lexusNoticeSsoURL")
    val lexusNoticeSsoUrl: String?,
    @Json(name = "subaruNoticeURL")
    val subaruNoticeURL: String?,
    @Json(name = "subaruNoticeSheetURL")
    val subaruNoticeSheetURL: String?,
    @Json(name = "subaruNoticeSsoURL")
    val subaruNoticeSsoURL: String?,
)
