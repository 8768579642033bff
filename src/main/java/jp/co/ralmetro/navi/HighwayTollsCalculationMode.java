package jp.co.ralmetro.navi;

/**
 * Defines the highway toll calculation mode.
 *
 */
public enum HighwayTollsCalculationMode {
    /**
     * Use toll road charges in cash.
     */
    CASH,
    /**
     * Calculate toll charge usage in case of use of the ETC card and vehicle.
     */
    ETC;
}
