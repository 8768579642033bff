/*
 * Maps two user date-direction categories to the codes "0" and "1".
 */
package jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity

/**
 * 日付方向の区分
 *
 * @property code コード値
 */
enum class DateDirection(val code: String) {
    DateDirectionBefore18User("0"),

    DateDirection19User("1")
}
