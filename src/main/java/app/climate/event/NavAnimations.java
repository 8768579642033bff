/*
 * Holds two fixed integer identifiers in one public static array.
 */
package app.climate.event;

public final class NavAnimations {
    public static final int[] navAnimIds = {2130969257, 2130969422};
}
