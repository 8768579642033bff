package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge

/**
 * 画面遷移モード区分
 */
enum class MD76_ChargingMode {
    /**
     * 充電不可
     */
    ChargingNotAvailable,

    /**
     * 通常タイマー
     */
    ChargingTimerMode,

    /**
     * 次回以降設定画面
     */
    NextChargingTimerMode,
}
