/*
 * Groups anniversary types into three kinds, and the screen picks its balloon image by kind.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary

enum class AnniversaryCategory {
    REGISTRATION_DAY,
    DURATION,
    DISTANCE
}
