package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_16_CompleteZalraLio

/**
 * 充電予約完了画面: 遷移元種別
 */
enum class CompleteReferrer {
    /** 登録 */
    INSERT_UPDATE,

    /** 削除 */
    DELETE,

    /** 上限値更新 */
    UPPER_LIMIT_UPDATE
}
