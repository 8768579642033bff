package jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity

/**
 * 派仕様型式
 *
 * @property code コード値
 */
enum class DispatchModelType(val code: String) {

    /**
     * ZVW52-AHXEB型式
     */
    ZVW52AHXEB("ZVW52-AHXEB"),

    /**
     * ZVW52-AHXGB型式
     */
    ZVW52AHXGB("ZVW52-AHXGB"),

    /**
     * ZVW52-AHXHB型式
     */
    ZVW52AHXHB("ZVW52-AHXHB")
}
