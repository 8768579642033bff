/*
 * Defines road-preference bit flags, powers of two from 0x0001 to 0x0020 that combine into one
 * int, e.g. FERRY | TUNNELS = 0x0005; one flag is tested with (mask & TUNNELS) != 0.
 */
package jp.co.ralmetro.navi;

public final class UseRoadPreference {

    /**
     * ferry.
     */
    public static final int FERRY = 0x0001;

    /**
     * tollRoads.
     */
    public static final int TOLLROADS = 0x0002;

    /**
     * tunnels.
     */
    public static final int TUNNELS = 0x0004;

    /**
     * highwaysMotorways.
     */
    public static final int HIGHWAYSMOTORWAYS = 0x0008;

    /**
     * vehicleSizeLimit.
     */
    public static final int VEHICLESIZELIMIT = 0x0010;

    /**
     * crimeAreas.
     */
    public static final int CRIMEAREAS = 0x0020;

    @Override
    public String toString() {
        return "UseRoadPreference" + "{" + "}";
    }
}
