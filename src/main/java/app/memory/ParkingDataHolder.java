/*
 * Holds one ParkingData together with a boolean flag that setData fills from its tabBeforeTap
 * argument. setData stores both at once and returns the holder for chaining; getData returns the
 * stored data, or null before any set.
 */
package app.memory;

import java.util.Objects;

import jp.co.ralmetro.navi.ParkingData;

public final class ParkingDataHolder {
    public ParkingData data;
    /**
     * Holds the tabBeforeTap value from the last setData call; false until then.
     */
    public boolean flag = false;

    public final ParkingDataHolder setData(ParkingData parkingData, boolean tabBeforeTap) {
        Object obj;

        ParkingData parkingData2 = this.data;
        if (parkingData2 == null) {
            obj = "null";
        } else {
            obj = Integer.valueOf(parkingData2.hashCode());
        }
        Objects.toString(obj);

        // Data and flag are stored before the hash is read, so a null parkingData is kept and then
        // the hashCode call throws NullPointerException.
        this.data = parkingData;
        this.flag = tabBeforeTap;

        parkingData.hashCode();
        return this;
    }

    public final ParkingData getData() {
        Object obj;

        ParkingData parkingData = this.data;
        if (parkingData == null) {
            obj = "null";
        } else {
            obj = Integer.valueOf(parkingData.hashCode());
        }
        Objects.toString(obj);

        return this.data;
    }
}
