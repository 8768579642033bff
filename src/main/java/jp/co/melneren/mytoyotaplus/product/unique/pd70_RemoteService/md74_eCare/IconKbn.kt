/*
 * Defines four fixed icon kinds: OK for normal, plus Alert, Warning, Unknown.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare

enum class IconKbn {

    /** 正常時 */
    OK,

    Alert,

    Warning,

    Unknown,
}
