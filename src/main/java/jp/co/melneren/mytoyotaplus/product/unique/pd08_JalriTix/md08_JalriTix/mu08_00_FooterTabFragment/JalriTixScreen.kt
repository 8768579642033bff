/*
 * Defines three screen kinds, each with a fixed integer code from 0 to 2.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment

/**
 * マイカーログの画面種別
 * @property code 画面識別子
 */
enum class JalriTixScreen(val code: Int) {
    MU08_10_LIST(0),
    MU08_20_CALENDAR(1),
    MU08_30_GRAPH(2),
}
