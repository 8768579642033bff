/*
 * Names the three kinds of completed request as plain constants.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge

/**
 * 画面遷移モード区分
 */
enum class MD76_RequestCompleteParam {
    StopExternalFeeding,

    StartPowerReceiving,

    ChangeReservation,
}
