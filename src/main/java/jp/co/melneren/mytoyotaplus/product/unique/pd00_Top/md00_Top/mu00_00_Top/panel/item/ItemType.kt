/*
 * Lists the kinds of entries on the top panel, grouped by comments into a title, link entries,
 * info entries and a last group. The constants carry no values, so only their names and
 * declaration order tell them apart.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item

enum class ItemType {
    /*
     (1)【Title】
     */
    Title,

    /*
    (2)【Link】
     */
    GalneDex,
    /**
     * Declaration order fixes each ordinal, so adding a constant in the middle shifts the ordinals
     * of every later one.
     */
    Remote,
    AirConditioner,
    AirConditionerRemoteStart,
    Charge,
    ZendeVio,
    ECare,
    PowerSupplyAvailableTime,
    TorsaRel,
    JalriTix,
    FunctionProposal,
    HydrogenReport,
    Share,
    MaintenanceHandbook,
    PurchaseSupportToyota,
    PurchaseServiceLexus,
    ChargingSupportChargingSpotSearch,
    HydrogenStation,
    CallTheOperator,
    CallTheLexusOwnersDesk,
    InTrouble,
    DigitalKey,
    DriveRecorder,

    /*
    (3)【Info】
     */
    Id,
    ContractInformation,
    NotificationSettings,
    RegisterDriver,
    DriverRegistrationDriverList,
    DriverRegistrationCarList,
    CarRental,
    Help,
    ContactUs,
    TermsOfService,
    PrivacyPolicy,
    LicenseInformation,
    CancellationService,
    Version,

    /*
    (4)【Lexus Electrified Program 】
     */
    LexusElectrifiedProgram,
    LepChargingStation,
    LepRouteSearch
}
