/*
 * Names the three outcomes that the completion screen picks its texts and exit from.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_10_AlvoNex

enum class CompleteType {
    SECURITY_LOCK_SETTING,
    SECURITY_UNLOCK_SETTING,
    SECURITY_PIN_CHANGED
}
