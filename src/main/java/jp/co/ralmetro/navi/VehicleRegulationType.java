package jp.co.ralmetro.navi;

/**
 * The three kinds line up with the three getters of VehicleRegulationValue.
 */
public enum VehicleRegulationType {

    /**
     * width.
     */
    WIDTH,

    /**
     * height.
     */
    HEIGHT,

    /**
     * gross weight.
     */
    GROSS_WEIGHT
}
