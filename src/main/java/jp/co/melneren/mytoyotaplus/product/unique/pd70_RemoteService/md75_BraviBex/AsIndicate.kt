/*
 * Numbers six air conditioner indication states, codes 0 through 5 in declaration order.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex

enum class AsIndicate(val code: Int) {
    TempSetting(0),
    MaxCold(1),
    MaxHot(2),
    AutoMode(3),
    NoInstructions(4),
    NoBlower(5),
}
