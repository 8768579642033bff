package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * ヘルプURL
 *
 * @property helpTop ヘルプTOP
 * @property noticeHelp お知らせ
 * @property securityHelp セキュリティ
 * @property securityPositionHelp セキュリティ位置
 * @property galnedexHelp カーファインダー
 * @property airconHelp エアコン
 */
data class HelpUrl(
    @Json(name = "helpTop") val helpTop: String,
    @Json(name = "noticeHelp") val noticeHelp: String,
    @Json(name = "profileHelp") val profileHelp: String,
    @Json(name = "securityHelp") val securityHelp: String,
    @Json(name = "securityPositionHelp") val securityPositionHelp: String,
    @Json(name = "galnedexHelp") val galnedexHelp: String,
    @Json(name = "SelterelHelp") val SelterelHelp: String,
    @Json(name = "SelterelTimerHelp") val SelterelTimerHelp: String,
    @Json(name = "healthCheckHelp") val healthCheckHelp: String,
    @Json(name = "airconHelp") val airconHelp: String,
    @Json(name = "airconConventionalHelp") val airconConventionalHelp: String,
    @Json(name = "airconConventionalIntegrateHelp") val airconConventionalIntegrateHelp: String,
    @Json(name = "airconEConnectHelp") val airconEConnectHelp: String,
    @Json(name = "airconEConnectIntegrateHelp") val airconEConnectIntegrateHelp: String,
    @Json(name = "aircon18PHVHelp") val aircon18PHVHelp: String?,
    @Json(name = "batteryHelp") val batteryHelp: String,
    @Json(name = "authorityGrantHelp") val authorityGrantHelp: String,
    @Json(name = "authorityReceiptHelp") val authorityReceiptHelp: String,
    @Json(name = "remomentenHelp") val remomentenHelp: String,
    @Json(name = "appSettingHelp") val appSettingHelp: String,
    @Json(name = "driveDiagnoseHelp") val driveDiagnoseHelp: String?,
    @Json(name = "jalriTixHelp") val jalriTixHelp: String?
)
