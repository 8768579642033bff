package jp.co.ralmetro.navi;

/**
 * Defines the dangerous goods classification.
 *
 */
public enum HazmatType {
    /**
     * Explosive
     */
    EXPLOSIVE,
    /**
     * Gas
     */
    GAS,
    /**
     * Flammable
     */
    FLAMMABLE,
    /**
     * Combustible
     */
    COMBUSTIBLE,
    /**
     * Organic
     */
    ORGANIC,
    /**
     * Poison
     */
    POISON,
    /**
     * Radioactivity
     */
    RADIOACTIVE,
    /**
     * Corrosion
     */
    CORROSIVE,
    /**
     * Generate poisonous gas
     */
    POISONOUS_INHALATION,
    /**
     * Hazardous for the water
     */
    HARMFUL_TO_WATER,
    /**
     * Others
     */
    OTHER;
}
