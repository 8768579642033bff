/*
 * On/off setting for Tel notifications, each carrying a string code.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp

enum class TelNotificationSetting(val code: String) {
    ON("1"),
    OFF("0")
}
