/*
 * Gives air conditioner types codes 1 through 5; AirConditionerSetting18phv parcels them as
 * strings.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex

enum class TYPE(val code: Int) {
    Conventional(1),
    ConventionalIntegrate(2),
    EConnect(3),
    EConnectIntegrate(4),
    Before18Phv(5),
}
