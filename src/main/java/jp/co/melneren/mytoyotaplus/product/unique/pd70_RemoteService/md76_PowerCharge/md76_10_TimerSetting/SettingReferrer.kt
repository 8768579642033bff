/*
 * Two referrer values, each with an integer code: INSERT is 1 and UPDATE is 2.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting

enum class SettingReferrer(val code: Int) {
    INSERT(0x01),
    UPDATE(0x02),
}
