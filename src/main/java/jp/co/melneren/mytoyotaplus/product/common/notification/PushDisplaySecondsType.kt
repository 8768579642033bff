/*
 * Lists three push display cases: security, with transition, without transition.
 */
package jp.co.melneren.mytoyotaplus.product.common.notification

enum class PushDisplaySecondsType {
    /** セキュリティ表示 */
    SECURITY,
    /** 遷移あり通知 */
    TRANSITION,
    /** 遷移無し通知 */
    NON_TRANSITION
}
