package jp.co.ralmetro.navi;

/**
 * Defines the status of the highway facility information.
 *
 */
public enum HighwayFacilityInfoStatus {
    /**
     * Normal
     */
    NORMAL,
    /**
     * Unknown
     */
    UNKNOWN;
}
