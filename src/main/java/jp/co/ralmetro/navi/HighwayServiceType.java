package jp.co.ralmetro.navi;

/**
 * Defines the type of highway service.
 *
 */
public enum HighwayServiceType {
    /**
     * Invalid
     */
    INVALID,
    /**
     * Information desk
     */
    INFORMATIONDESK,
    /**
     * Restrooms
     */
    RESTROOM,
    /**
     * Bar with snacks
     */
    SNACKBAR,
    /**
     * Shopping area
     */
    SHOPPINGAREAS,
    /**
     * Postbox
     */
    POSTBOX,
    /**
     * SPA
     */
    SPA,
    /**
     * FAX service
     */
    FAXSERVICES,
    /**
     * ATM
     */
    CASHMACHINES,
    /**
     * Highway hotel
     */
    MOTORWAYHOTEL,
    /**
     * Lounge
     */
    LOUNGES,
    /**
     * Motorway oasis
     */
    MOTORWAYOASIS,
    /**
     * Restaurants
     */
    RESTAURANTS,
    /**
     * For nursery use
     */
    BABYCAREROOMS,
    /**
     * For dog walking
     */
    DOGEXERCISEAREAS,
    /**
     * Convenience store
     */
    CONVENIENCESTORES,
    /**
     * Toilet for Colostomy
     */
    STOMAFRIENDLYTOILETS,
    /**
     * Shower
     */
    SHOWERS;
}
