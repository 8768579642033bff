package jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity

/**
 * 性別区分
 *
 * @property code コード値
 */
enum class SexCls(val code: String) {
    // 男
    Male("1"),

    // 女
    Female("2"),

    // 不明
    UnKnown("9")
}
