package jp.co.ralmetro.navi;

/**
 * Kinds of service facility. INVALID comes first, so it has ordinal 0. Any mapping by ordinal or
 * by name depends on this order and spelling, so add new kinds at the end.
 */
public enum TurnInfoFacilityType {

    /**
     * Stands for no facility and is not itself a service facility.
     */
    INVALID,

    /**
     * Service facility.
     */
    INFORMATIONDESK,

    /**
     * Service facility.
     */
    RESTROOM,

    /**
     * Service facility.
     */
    SNACKBAR,

    /**
     * Service facility.
     */
    SHOPPINGAREAS,

    /**
     * Service facility.
     */
    POSTBOX,

    /**
     * Service facility.
     */
    SPA,

    /**
     * Service facility.
     */
    FAXSERVICES,

    /**
     * Service facility.
     */
    CASHMACHINES,

    /**
     * Service facility.
     */
    MOTORWAYHOTEL,

    /**
     * Service facility.
     */
    LOUNGES,

    /**
     * Service facility.
     */
    MOTORWAYOASIS,

    /**
     * Service facility.
     */
    RESTAURANTS,

    /**
     * Service facility.
     */
    BABYCAREROOMS,

    /**
     * Service facility.
     */
    DOGEXERCISEAREAS,

    /**
     * Service facility.
     */
    CONVENIENCESTORES,

    /**
     * Service facility.
     */
    STOMAFRIENDLYTOILETS,

    /**
     * Service facility.
     */
    SHOWERS
}
