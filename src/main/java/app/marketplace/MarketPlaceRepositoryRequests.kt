package app.marketplace

import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_99_MarketPlace.LandingPageType
import jp.co.melneren.mytoyotaplus.repository.DataRepository

/**
 * The landing pages the market-place panel may offer: those whose option agreement in the stored app config
 * (CONF010) has a detail page, in LandingPageType order; none before the app config is stored.
 */
fun DataRepository.loadMarketPlaceList(): List<LandingPageType> {
    val options = getOptionAgreementsCache() ?: return emptyList()
    return LandingPageType.values().filter {
        when (it) {
            LandingPageType.OPS -> options.opsDetailLink
            LandingPageType.OPSPLUS -> options.ops2DetailLink
            LandingPageType.NAVI -> options.naviDetailLink
            LandingPageType.AIRCON -> options.airconDetailLink
            LandingPageType.SEARCH -> options.searchDetailLink
            LandingPageType.WIFI -> options.wifiDetailLinkStandard ?: options.wifiDetailLinkPremium ?: options.wifiDetailLinkPartner
            LandingPageType.LexusChargeStation -> options.chargeStationDetailLink
        } != null
    }
}
