/*
 * Gives each supported image extension its lowercase file-extension text.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio

enum class Extension(@JvmField val label: String) {

    /** JPEG */
    JPEG("jpeg"),

    /** JPG */
    JPG("jpg"),

    /** PNG */
    PNG("png")
}
