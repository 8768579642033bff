/*
 * Gives each of two image formats its own string code.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio

public enum class ExtensionParam(@JvmField val code: String) {

    /** JPEG */
    JPEG ( "1" ),

    /** PNG */
    PNG  ( "2" )
}
