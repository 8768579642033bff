package jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity

/**
 * G-Securityサービス加入フラグ
 *
 * @property code フラグのコード値
 */
enum class GSecurityFlag(val code: String) {
    /**
     * 対象
     */
    Target("0"),

    /**
     * 対象外
     */
    NonTarget("1"),

    /**
     * 不明
     */
    Unknown("unknown")
}
