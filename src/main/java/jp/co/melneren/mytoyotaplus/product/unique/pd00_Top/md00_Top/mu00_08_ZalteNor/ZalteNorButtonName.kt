package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor

/**
 * マイガレージ | ボタン表示名
 */
enum class ZalteNorButtonName {
    /**表示ボタン*/
    Display,
    /**切替ボタン*/
    Switch,
    /**更新ボタン*/
    Update
}
