package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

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
    @yHYNh_2(name = "helpTop") val helpTop: String,
    @yHYNh_2(name = "noticeHelp") val noticeHelp: String,
    @yHYNh_2(name = "profileHelp") val profileHelp: String,
    @yHYNh_2(name = "securityHelp") val securityHelp: String,
    @yHYNh_2(name = "securityPositionHelp") val securityPositionHelp: String,
    @yHYNh_2(name = "galnedexHelp") val galnedexHelp: String,
    @yHYNh_2(name = "SelterelHelp") val SelterelHelp: String,
    @yHYNh_2(name = "SelterelTimerHelp") val SelterelTimerHelp: String,
    @yHYNh_2(name = "healthCheckHelp") val healthCheckHelp: String,
    @yHYNh_2(name = "airconHelp") val airconHelp: String,
    @yHYNh_2(name = "airconConventionalHelp") val airconConventionalHelp: String,
    @yHYNh_2(name = "airconConventionalIntegrateHelp") val airconConventionalIntegrateHelp: String,
    @yHYNh_2(name = "airconEConnectHelp") val airconEConnectHelp: String,
    @yHYNh_2(name = "airconEConnectIntegrateHelp") val airconEConnectIntegrateHelp: String,
    @yHYNh_2(name = "aircon18PHVHelp") val aircon18PHVHelp: String?,
    @yHYNh_2(name = "batteryHelp") val batteryHelp: String,
    @yHYNh_2(name = "authorityGrantHelp") val authorityGrantHelp: String,
    @yHYNh_2(name = "authorityReceiptHelp") val authorityReceiptHelp: String,
    @yHYNh_2(name = "remomentenHelp") val remomentenHelp: String,
    @yHYNh_2(name = "appSettingHelp") val appSettingHelp: String,
    @yHYNh_2(name = "driveDiagnoseHelp") val driveDiagnoseHelp: String?,
    @yHYNh_2(name = "jalriTixHelp") val jalriTixHelp: String?
)
