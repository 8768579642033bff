package jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity

/**
 * 自動継続コード
 *
 * @property code コード値
 */
enum class AutoContinuationType(val code: String) {
    /**
     * 自動取り消し
     */
    AutoCancel("0"),

    /**
     * 自動更新
     */
    AutoUpdate("1")
}
