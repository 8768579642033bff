package jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity

/**
 * ヘルスチェックサービス対象フラグ
 *
 * @property code フラグのコード値
 */
enum class HealthCheckFlag(val code: String) {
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
