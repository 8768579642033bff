/*
 * Flattens a drive-monitor response into an immutable record of plain strings tagged with a
 * service name and relation id. The constructor reads four measurement objects: odometer, EV
 * mileage, and remaining range on the highway and in the city. It splits each into a value field
 * and a unit field, and leaves both null when the measurement is absent. The HV control mode and
 * date-time strings are copied unchanged. equals, hashCode and toString then operate over all
 * twelve stored fields.
 */
package app.data;

import java.util.Objects;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResDriveMonitor;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResUnit;

public final class EconnectDriveMonitorData {
    public final String serviceName;
    public final String relationId;
    /**
     * Measurements are stored as value/unit string pairs. Both halves of a pair are null together
     * when the source object is missing, but either half can also be null on its own if the
     * response object holds a null.
     */
    public final String odometerInformation;
    public final String odometerInformationUnit;
    public final String evMileage;
    public final String evMileageUnit;
    public final String restOfDriveRangeOnTheHighway;
    public final String restOfDriveRangeOnTheHighwayUnit;
    public final String restOfDriveRangeOnTheCity;
    public final String restOfDriveRangeOnTheCityUnit;
    public final String hvControlMode;
    public final String dateTime;

    /**
     * driveMonitor must be non-null because every field is read from it. All twelve values are
     * resolved into locals first, and the final fields are assigned only at the end.
     */
    public EconnectDriveMonitorData(String serviceName, String relationId, FUNC452_ResponseGetEConnect18DataDownloadResDriveMonitor driveMonitor) {
        String odometerValue;
        String odometerUnit;
        String evMileageValue;
        String evMileageUnitValue;
        String highwayValue;
        String highwayUnit;
        String cityValue;
        String cityUnit;
        FUNC452_ResponseGetEConnect18DataDownloadResUnit odometerInformation = driveMonitor.getOdometerInformation();
        // Example: an odometer object holding value "12345" and unit "km" yields
        // odometerInformation "12345" and odometerInformationUnit "km". With no odometer object,
        // both become null.
        if (odometerInformation != null) {
            odometerValue = odometerInformation.getValue();
        } else {
            odometerValue = null;
        }
        // The unit is taken from a second call to the same getter with its own null check, so the
        // value and the unit are resolved independently.
        FUNC452_ResponseGetEConnect18DataDownloadResUnit odometerInformationForUnit = driveMonitor.getOdometerInformation();
        if (odometerInformationForUnit != null) {
            odometerUnit = odometerInformationForUnit.getUnit();
        } else {
            odometerUnit = null;
        }
        // EV mileage follows the same value-then-unit pattern as the odometer.
        FUNC452_ResponseGetEConnect18DataDownloadResUnit evMileage = driveMonitor.getEvMileage();
        if (evMileage != null) {
            evMileageValue = evMileage.getValue();
        } else {
            evMileageValue = null;
        }
        FUNC452_ResponseGetEConnect18DataDownloadResUnit evMileageForUnit = driveMonitor.getEvMileage();
        if (evMileageForUnit != null) {
            evMileageUnitValue = evMileageForUnit.getUnit();
        } else {
            evMileageUnitValue = null;
        }
        // The highway and city remaining ranges are split the same way into a value and a unit.
        FUNC452_ResponseGetEConnect18DataDownloadResUnit restOfDriveRangeOnTheHighway = driveMonitor.getRestOfDriveRangeOnTheHighway();
        if (restOfDriveRangeOnTheHighway != null) {
            highwayValue = restOfDriveRangeOnTheHighway.getValue();
        } else {
            highwayValue = null;
        }
        FUNC452_ResponseGetEConnect18DataDownloadResUnit restOfDriveRangeOnTheHighwayForUnit = driveMonitor.getRestOfDriveRangeOnTheHighway();
        if (restOfDriveRangeOnTheHighwayForUnit != null) {
            highwayUnit = restOfDriveRangeOnTheHighwayForUnit.getUnit();
        } else {
            highwayUnit = null;
        }
        FUNC452_ResponseGetEConnect18DataDownloadResUnit restOfDriveRangeOnTheCity = driveMonitor.getRestOfDriveRangeOnTheCity();
        if (restOfDriveRangeOnTheCity != null) {
            cityValue = restOfDriveRangeOnTheCity.getValue();
        } else {
            cityValue = null;
        }
        FUNC452_ResponseGetEConnect18DataDownloadResUnit restOfDriveRangeOnTheCityForUnit = driveMonitor.getRestOfDriveRangeOnTheCity();
        if (restOfDriveRangeOnTheCityForUnit != null) {
            cityUnit = restOfDriveRangeOnTheCityForUnit.getUnit();
        } else {
            cityUnit = null;
        }
        // These two are plain strings on the response and are copied without any null handling.
        String hvControlMode = driveMonitor.getHvControlMode();
        String dateTime = driveMonitor.getDateTime();
        // Each final field is assigned exactly once here from the resolved locals.
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.odometerInformation = odometerValue;
        this.odometerInformationUnit = odometerUnit;
        this.evMileage = evMileageValue;
        this.evMileageUnit = evMileageUnitValue;
        this.restOfDriveRangeOnTheHighway = highwayValue;
        this.restOfDriveRangeOnTheHighwayUnit = highwayUnit;
        this.restOfDriveRangeOnTheCity = cityValue;
        this.restOfDriveRangeOnTheCityUnit = cityUnit;
        this.hvControlMode = hvControlMode;
        this.dateTime = dateTime;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EconnectDriveMonitorData)) {
            return false;
        }
        EconnectDriveMonitorData econnectDriveMonitorData = (EconnectDriveMonitorData) obj;
        // All twelve fields are compared with Objects.equals, so matching nulls count as equal.
        // Only the flattened strings are kept, so a missing measurement on one side equals a
        // present measurement with null value and unit on the other.
        return Objects.equals(this.serviceName, econnectDriveMonitorData.serviceName) && Objects.equals(this.relationId, econnectDriveMonitorData.relationId) && Objects.equals(this.odometerInformation, econnectDriveMonitorData.odometerInformation) && Objects.equals(this.odometerInformationUnit, econnectDriveMonitorData.odometerInformationUnit) && Objects.equals(this.evMileage, econnectDriveMonitorData.evMileage) && Objects.equals(this.evMileageUnit, econnectDriveMonitorData.evMileageUnit) && Objects.equals(this.restOfDriveRangeOnTheHighway, econnectDriveMonitorData.restOfDriveRangeOnTheHighway) && Objects.equals(this.restOfDriveRangeOnTheHighwayUnit, econnectDriveMonitorData.restOfDriveRangeOnTheHighwayUnit) && Objects.equals(this.restOfDriveRangeOnTheCity, econnectDriveMonitorData.restOfDriveRangeOnTheCity) && Objects.equals(this.restOfDriveRangeOnTheCityUnit, econnectDriveMonitorData.restOfDriveRangeOnTheCityUnit) && Objects.equals(this.hvControlMode, econnectDriveMonitorData.hvControlMode) && Objects.equals(this.dateTime, econnectDriveMonitorData.dateTime);
    }

    public int hashCode() {
        // serviceName and relationId are dereferenced directly, so both must be non-null here.
        // Every later field adds 0 when null.
        int result = this.serviceName.hashCode() * 31;
        result = (result + this.relationId.hashCode()) * 31;
        result = (result + (this.odometerInformation == null ? 0 : this.odometerInformation.hashCode())) * 31;
        result = (result + (this.odometerInformationUnit == null ? 0 : this.odometerInformationUnit.hashCode())) * 31;
        result = (result + (this.evMileage == null ? 0 : this.evMileage.hashCode())) * 31;
        result = (result + (this.evMileageUnit == null ? 0 : this.evMileageUnit.hashCode())) * 31;
        result = (result + (this.restOfDriveRangeOnTheHighway == null ? 0 : this.restOfDriveRangeOnTheHighway.hashCode())) * 31;
        result = (result + (this.restOfDriveRangeOnTheHighwayUnit == null ? 0 : this.restOfDriveRangeOnTheHighwayUnit.hashCode())) * 31;
        result = (result + (this.restOfDriveRangeOnTheCity == null ? 0 : this.restOfDriveRangeOnTheCity.hashCode())) * 31;
        result = (result + (this.restOfDriveRangeOnTheCityUnit == null ? 0 : this.restOfDriveRangeOnTheCityUnit.hashCode())) * 31;
        result = (result + (this.hvControlMode == null ? 0 : this.hvControlMode.hashCode())) * 31;
        // Example with every field except the first two null, serviceName hashing to 1 and
        // relationId to 2: the result is 1 × 31^11 + 2 × 31^10, in wrapping int arithmetic.
        return result + (this.dateTime == null ? 0 : this.dateTime.hashCode());
    }

    public String toString() {
        // Prints every stored field, with null fields appearing as the text null.
        return "DATA580_Econnect18GetVehicleDataResDriveMonitor(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", odometerInformation=" + this.odometerInformation + ", odometerInformationUnit=" + this.odometerInformationUnit + ", evMileage=" + this.evMileage + ", evMileageUnit=" + this.evMileageUnit + ", restOfDriveRangeOnTheHighway=" + this.restOfDriveRangeOnTheHighway + ", restOfDriveRangeOnTheHighwayUnit=" + this.restOfDriveRangeOnTheHighwayUnit + ", restOfDriveRangeOnTheCity=" + this.restOfDriveRangeOnTheCity + ", restOfDriveRangeOnTheCityUnit=" + this.restOfDriveRangeOnTheCityUnit + ", hvControlMode=" + this.hvControlMode + ", dateTime=" + this.dateTime + ')';
    }
}
