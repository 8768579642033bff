package jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity

/**
 * E-Connectサービス対象フラグ
 *
 * @property code コード値
 */
enum class EConnectFlag(val code: String) {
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
