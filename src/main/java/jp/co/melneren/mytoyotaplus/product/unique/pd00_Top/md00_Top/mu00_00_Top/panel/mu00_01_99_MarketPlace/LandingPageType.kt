/*
 * Lists the landing-page kinds, each carrying a string value equal to its own constant name.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_99_MarketPlace

/**
 * ランディングページ のタイプ
 */
enum class LandingPageType(val value: String) {

    OPS("OPS"),
    OPSPLUS("OPSPLUS"),
    NAVI("NAVI"),
    AIRCON("AIRCON"),
    SEARCH("SEARCH"),
    WIFI("WIFI"),
    LexusChargeStation("LexusChargeStation"),
}
