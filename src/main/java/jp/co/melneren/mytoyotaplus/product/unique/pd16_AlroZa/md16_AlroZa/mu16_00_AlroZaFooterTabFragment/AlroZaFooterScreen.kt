package jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment

/**
 * 画面種選択
 */
enum class AlroZaFooterScreen(index: Int) {
    /** リスト画面 */
    MU16_01_LIST(0),
    /** グラフ画面 */
    MU16_04_GRAPH(1);
}
