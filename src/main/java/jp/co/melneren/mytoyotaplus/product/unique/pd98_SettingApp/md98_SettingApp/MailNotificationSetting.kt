/*
 * Mail setting values with string codes; fromBoolean returns ON for true, OFF otherwise, never
 * PAUSE.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp

enum class MailNotificationSetting(val code: String) {
    ON("1"),
    OFF("0"),
    PAUSE("9");

    companion object {
        fun fromBoolean(value: Boolean?) =
            when (value) {
                true -> ON
                else -> OFF
            }
    }
}
