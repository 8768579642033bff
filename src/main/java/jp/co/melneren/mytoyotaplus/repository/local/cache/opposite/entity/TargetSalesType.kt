package jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity

/**
 * 対象販売型式
 *
 * @property code 識別子
 */
enum class TargetSalesType(val code: String) {
    /**
     * Every code equals its constant name, so name and code lookups agree.
     */
    KMA10("KMA10"),

    XEBM15("XEBM15")
}
