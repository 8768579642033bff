/*
 * Three contract states, Available, Unavailable and UnContracted, with no extra data.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp

enum class Contract {
    Available,
    Unavailable,
    UnContracted
}
