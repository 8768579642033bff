package app.marketplace

import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_99_MarketPlace.LandingPageType

/**
 * One card of the market-place panel (mu00_01_99_market_place_panel_item, MarketCardBinding): the landing page a tap
 * on it opens.
 */
class MarketPlaceData(
    @JvmField val tranLandingPage: LandingPageType
) : java.io.Serializable {
    override fun toString(): String = "MarketPlaceData($tranLandingPage)"
}
