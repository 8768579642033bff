package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor

/**
 * マイガレージ | 種類情報
 */
enum class ZalteNorType {
    /**自車情報*/
    Owner,
    /**制限車種情報*/
    Other,
    /**空張り*/
    Blank
}
