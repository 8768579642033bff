package jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity

/**
 * ナビゲーションサービス種別
 *
 * @property code コード値
 */
enum class NavigationServiceType(val code: Int) {

    /**
     * 21MM
     */
    Type21MM(9),

    /**
     * その他
     */
    Etc(0)
}
