/*
 * Lists service plan IDs. Each code string matches its constant's name exactly, such as GB50.
 */
package jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity

/**
 * サービスプランID
 *
 * @property code サービスプランID
 */
enum class ServicePlanId(val code: String) {
    GB50("GB50"),

    GB53("GB53"),

    GB55("GB55"),

    GB58("GB58"),

    GB60("GB60"),

    GB65("GB65"),

    GB66("GB66"),

    GB67("GB67"),

    GB68("GB68")
}
