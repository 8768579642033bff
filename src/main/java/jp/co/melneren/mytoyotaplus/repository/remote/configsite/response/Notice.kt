package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Four groups, one unprefixed and three prefixed, each hold a URL, a sheet URL and an SSO URL, all
 * nullable. Some property names keep an upper-case URL suffix, so match them exactly.
 */
data class Notice(
    @yHYNh_2(name = "noticeURL")
    val noticeUrl: String?,
    @yHYNh_2(name = "noticeSheetURL")
    val noticeSheetUrl: String?,
    @yHYNh_2(name = "noticeSsoURL")
    val noticeSsoURL: String?,
    @yHYNh_2(name = "toyotaNoticeURL")
    val toyotaNoticeUrl: String?,
    @yHYNh_2(name = "toyotaNoticeSheetURL")
    val toyotaNoticeSheetUrl: String?,
    @yHYNh_2(name = "toyotaNoticeSsoURL")
    val toyotaNoticeSsoUrl: String?,
    @yHYNh_2(name = "lexusNoticeURL")
    val lexusNoticeUrl: String?,
    @yHYNh_2(name = "lexusNoticeSheetURL")
    val lexusNoticeSheetUrl: String?,
    @yHYNh_2(name = "lexusNoticeSsoURL")
    val lexusNoticeSsoUrl: String?,
    @yHYNh_2(name = "subaruNoticeURL")
    val subaruNoticeURL: String?,
    @yHYNh_2(name = "subaruNoticeSheetURL")
    val subaruNoticeSheetURL: String?,
    @yHYNh_2(name = "subaruNoticeSsoURL")
    val subaruNoticeSsoURL: String?,
)
