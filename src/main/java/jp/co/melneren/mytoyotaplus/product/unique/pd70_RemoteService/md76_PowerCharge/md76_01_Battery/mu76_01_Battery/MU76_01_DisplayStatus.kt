/*
 * Lists three display states for a UI element: shown, hidden or disabled.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery

enum class MU76_01_DisplayStatus {
    /** 表示 */
    Show,

    /** 非表示 */
    Hide,

    /** 非活性 */
    Disable,
}
