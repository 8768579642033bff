/*
 * Names the icon shown for the plug state: clock, thunder, light bulb, or none.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery

enum class MU76_01_PlugStateIconImage {
    /** 時計 */
    Clock,

    /** 稲妻 */
    Thunder,

    /** 電球 */
    LightBulb,

    /** 非表示 */
    None,
}
