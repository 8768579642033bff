/*
 * Names the two calculation triggers: the screen's view being created and the recalculate button.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd17_PowerSuppliableTime.md17_PowerSuppliableTime

class MD17_PowerSuppliableTimeConstants {
    companion object {
        enum class CalculateEventType {
            OnViewCreated,
            OnClickRecalculateBtn
        }
    }
}
