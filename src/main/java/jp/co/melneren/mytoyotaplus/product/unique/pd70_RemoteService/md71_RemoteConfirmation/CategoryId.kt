/*
 * Gives each category a fixed numeric code: 1 to 3 for the named kinds and 9 for any other.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation

/**
 * カテゴリコード
 */
enum class CategoryId(val code: Int) {

    Door(1),

    WindowRoof(2),

    Ramp(3),

    /** 上記以外 */
    Etc(9),
}
