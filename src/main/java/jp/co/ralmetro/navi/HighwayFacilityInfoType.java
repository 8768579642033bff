package jp.co.ralmetro.navi;

/**
 * Defines the type of highway facility.
 *
 */
public enum HighwayFacilityInfoType {
    /**
     * Service Area
     */
    FULL_SERVICE_REST_AREA,
    /**
     * Parking Area
     */
    REST_AREA,
    /**
     * IC
     */
    MOTORWAY_ENTRANCE_EXIT,
    /**
     * JCT
     */
    MOTORWAY_JUNCTION,
    /**
     * TOLL
     */
    TOLL_GATE;
}
