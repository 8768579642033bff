/*
 * Lists the battery's power-flow states: feeding power out, receiving power, V2H mode, or none of
 * these.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery

enum class MU76_01_BatteryState {
    /**
     * 給電中
     */
    InExternalFeeding,

    /**
     * 受電中
     */
    InPowerReceiving,

    /**
     * V2Hモード中
     */
    V2Hmode,

    /**
     * その他
     */
    None
}
