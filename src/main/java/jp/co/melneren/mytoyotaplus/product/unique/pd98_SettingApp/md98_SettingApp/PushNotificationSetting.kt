/*
 * Push setting with string codes; fromBoolean returns ON only for true, otherwise OFF.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp

enum class PushNotificationSetting(val code: String) {
    ON("1"),
    OFF("0");

    companion object {
        fun fromBoolean(value: Boolean?) =
            when (value) {
                true -> ON
                else -> OFF
            }
    }
}
