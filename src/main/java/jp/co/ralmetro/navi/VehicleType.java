package jp.co.ralmetro.navi;

/**
 * NONE is first, so it has ordinal 0. Add new vehicle kinds at the end to keep existing ordinals.
 */
public enum VehicleType {

    /**
     * none.
     */
    NONE,

    /**
     * passenger.
     */
    PASSENGER,

    /**
     * truck.
     */
    TRUCK,

    /**
     * large special.
     */
    LARGE_SPECIAL,

    /**
     * straight truck.
     */
    STRAIGHT_TRUCK,

    /**
     * tractors.
     */
    TRACTOR
}
