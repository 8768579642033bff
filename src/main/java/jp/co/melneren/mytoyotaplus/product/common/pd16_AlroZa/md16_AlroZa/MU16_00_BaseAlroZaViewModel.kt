/*
 * Nests a TankCapacity enum whose two entries each carry a fixed Float capacity.
 */
package jp.co.melneren.mytoyotaplus.product.common.pd16_AlroZa.md16_AlroZa

open class MU16_00_BaseAlroZaViewModel {
    companion object {
        enum class TankCapacity(val capacity : Float) {
            Before18(4.6f),
            User19(5.6f),
        }
    }
}
