/*
 * Lists the kinds of help page URL as an enum, one constant per help topic, with no properties or
 * behavior of its own.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help

/**
 * ヘルプURLの種別
 */
enum class HelpURLType {
    HelpTop,
    NoticeHelp,
    ProfileHelp,
    SecurityHelp,
    SecurityPositionHelp,
    GalnedexHelp,
    SelterelHelp,
    SelterelTimerHelp,
    HealthCheckHelp,
    AirconHelp,
    AirconConventionalHelp,
    AirconConventionalIntegrateHelp,
    AirconEConnectHelp,
    AirconEConnectIntegrateHelp,
    Aircon18PHVHelp,
    BatteryHelp,
    AuthorityGrantHelp,
    AuthorityReceiptHelp,
    RemomentenHelp,
    AppSettingHelp,
    TorsaRelHelp,
    JalriTixHelp,
}
