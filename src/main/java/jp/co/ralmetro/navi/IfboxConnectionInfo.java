/*
 * Bundles the IFBOX enable flag with the GPS, satellite and sensor connection settings in an
 * immutable holder. The constructor assigns every final field once, the getters return them, and
 * toString lists them.
 */
package jp.co.ralmetro.navi;

/**
 * IFBOX connection information.
 *
 */
public final class IfboxConnectionInfo {
    // IFBOX valid flag
    public final boolean mIfboxEnabled;

    // Information whether the sensor information from IFBOX is used
    public final SensorConnectionInfo mSensorConnectionInfo;

    // Information whether GPS data is used.
    public final GpsConnectionInfo mGpsConnectionInfo;

    // Information about satellite data usage
    public final SatelliteConnectionInfo mSatelliteConnectionInfo;

    /**
     * The parameter order (flag, GPS, satellite, sensor) differs from the field declaration order,
     * where sensor comes before GPS. Callers must follow this signature, and toString uses the
     * same order.
     */
    public IfboxConnectionInfo(
            boolean ifboxEnabled,
            GpsConnectionInfo gpsConnectionInfo,
            SatelliteConnectionInfo satelliteConnectionInfo,
            SensorConnectionInfo sensorConnectionInfo) {
        // References are stored as given with no null checks, so a setting passed in as null comes
        // back as null from its getter.
        this.mIfboxEnabled = ifboxEnabled;
        this.mGpsConnectionInfo = gpsConnectionInfo;
        this.mSatelliteConnectionInfo = satelliteConnectionInfo;
        this.mSensorConnectionInfo = sensorConnectionInfo;
    }

    public GpsConnectionInfo getGpsConnectionInfo() {
        return mGpsConnectionInfo;
    }

    public boolean getIfboxEnabled() {
        return mIfboxEnabled;
    }

    public SatelliteConnectionInfo getSatelliteConnectionInfo() {
        return mSatelliteConnectionInfo;
    }

    public SensorConnectionInfo getSensorConnectionInfo() {
        return mSensorConnectionInfo;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("IfboxConnectionInfo{mIfboxEnabled=").append(mIfboxEnabled)
                .append(",mGpsConnectionInfo=").append(mGpsConnectionInfo)
                .append(",mSatelliteConnectionInfo=").append(mSatelliteConnectionInfo)
                .append(",mSensorConnectionInfo=").append(mSensorConnectionInfo)
                .append("}")
                .toString();
    }
}
