/*
 * Immutable snapshot of a vehicle's reported position. It copies the latitude, longitude,
 * timestamp and accuracy strings from a position response and tags them with a service name and
 * relation id. equals, hashCode and toString cover all six fields.
 */
package app.data;

import java.util.Objects;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResPosition;

public final class VehiclePosition {
    public final String accuracy;
    public final String dateTime;
    /**
     * Coordinates stay as the response's strings, with no numeric parsing or range check.
     */
    public final String lat;
    public final String lon;
    public final String relationId;
    public final String serviceName;

    /**
     * position must be non-null. Each field is copied exactly as returned, nulls included.
     */
    public VehiclePosition(String serviceName, String relationId, FUNC452_ResponseGetEConnect18DataDownloadResPosition position) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.lat = position.getLat();
        this.lon = position.getLon();
        // The timestamp comes from the response's getDataTime accessor.
        this.dateTime = position.getDataTime();
        this.accuracy = position.getAccuracy();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehiclePosition)) {
            return false;
        }
        VehiclePosition vehiclePosition = (VehiclePosition) obj;
        return Objects.equals(this.serviceName, vehiclePosition.serviceName) && Objects.equals(this.relationId, vehiclePosition.relationId) && Objects.equals(this.lat, vehiclePosition.lat) && Objects.equals(this.lon, vehiclePosition.lon) && Objects.equals(this.dateTime, vehiclePosition.dateTime) && Objects.equals(this.accuracy, vehiclePosition.accuracy);
    }

    public int hashCode() {
        // serviceName and relationId must be non-null here. A null coordinate, timestamp or
        // accuracy adds 0 to the 31-multiplier chain.
        int result = ((this.serviceName.hashCode() * 31) + this.relationId.hashCode()) * 31;
        result = (result + (this.lat == null ? 0 : this.lat.hashCode())) * 31;
        result = (result + (this.lon == null ? 0 : this.lon.hashCode())) * 31;
        result = (result + (this.dateTime == null ? 0 : this.dateTime.hashCode())) * 31;
        return result + (this.accuracy != null ? this.accuracy.hashCode() : 0);
    }

    public String toString() {
        return "DATA580_Econnect18GetVehicleDataResPosition(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", lat=" + this.lat + ", lon=" + this.lon + ", dateTime=" + this.dateTime + ", accuracy=" + this.accuracy + ')';
    }
}
