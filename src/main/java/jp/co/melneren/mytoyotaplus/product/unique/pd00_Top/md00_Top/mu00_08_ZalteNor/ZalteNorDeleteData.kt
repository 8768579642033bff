package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor

/**
 * マイガレージ | 削除/表示データ
 */
enum class ZalteNorDeleteData {
    /**表示のみ*/
    Display,
    /**削除データ*/
    Delete
}
