/*
 * Pager positions of the two tabs, which must match the child fragment list order in the footer
 * adapter.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_00_FooterTabFragment

internal enum class TorsaRelScreen(val position: Int) {
    MU09_10_SAFE_DIAGNOSIS(0),
    MU09_20_ECO_DIAGNOSIS(1)
}
