/*
 * Names every panel kind the top screens can show, each with a numeric code; the panel adapter
 * keys its hosted fragments and item adapters by the enum value itself.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel

// ----------------------------------------
// class
// ----------------------------------------
enum class PanelType(val code: Int) {
    GarageNeedConfirmMessage(10),
    NetworkErrorMessage(30),
    BelriVio(110),
    ZenraTia(120),
    CarInfo(121),
    SecurityNotificationECare(140),
    SecurityNotificationRemoteCheck(141),
    QuickStart(145),
    RegisterDriverWithSylevo(150),
    RemoteService(170),
    LexusElectrifiedProgram(175),
    Report(180),
    RemoteServiceShare(190),
    ChargingStationSearch(530),
    HydrogenStationSearch(540),
    DriveSupport(550),
    MarketPlace(706),
    RelatedApp(710),
    Space(2000),
    /**
     * Codes do not rise in declaration order (310 follows 2000 here), so ordinal and code must not
     * stand in for each other.
     */
    RallaLorWelcome(310),
    DriverName(320),
    VehicleList(330),
    ApplyTConnect(335),
    RegisterMyCar(340),
    CarRental(350),
    RegisterDriverWithoutSylevo(360),
    DeleteProfile(910),
    DealerService(500),
    PurchaseServiceToyota(510),
    PurchaseServiceLexus(520),
    InTrouble(610),
    RelatedService(810),
    AccountMenuUserInfo(1010),
    RegistrationInformation(1020),
    ResiterDriverMySettings(1030),
    UsefulFunction(1040),
    About(1050)
}
