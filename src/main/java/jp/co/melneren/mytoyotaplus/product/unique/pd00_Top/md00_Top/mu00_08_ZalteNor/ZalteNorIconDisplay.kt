package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor

/**
 * マイガレージ | アイコン表示種類
 */
enum class ZalteNorIconDisplay {
    /**アイコン非表示*/
    Hide,
    /**自車アラートアイコン*/
    Alert,
    /**インフォアイコン*/
    Info,
    /**
     * Fourth display kind; its ordinal is 3, after Info.
     */
    Warn
}
