/*
 * Immutable value holding one cached vehicle-information response as fifteen strings, each also
 * readable through a getter of the same name. equals, hashCode and toString all walk every field
 * in constructor order. As a result, two instances built from the same values compare equal and
 * hash alike, and a null is allowed in any field.
 */
package entity;

import java.util.Objects;

/**
 * One row of FUNC094_VehicleInfoResponseCache: the vehicle information of one car. The VIN is stored encrypted only.
 */
public final class VehicleInfoResponseCache {
    /**
     * All fields are final and set once in the constructor, so an instance never changes after it
     * is built.
     */
    public final String groupName;
    public final String hashedRelationId;
    public final String callResult;
    public final String bodyColorCode;
    public final String dispatchModelType;
    public final String groupNumber;
    public final String kana;
    public final String licenseText;
    public final String serialNumber;
    public final String landTransportOfficeCode;
    public final String salesModelType;
    public final String encryptedVin;
    public final String vehicleMakerCode;
    public final String vehicleNameCode;
    public final String vehicleRegistDate;

    /**
     * No argument is checked, so any of them may be null. Because all fifteen are Strings, the
     * argument order must match the field list exactly: a swapped pair still compiles.
     */
    public VehicleInfoResponseCache(String groupName, String hashedRelationId, String callResult, String bodyColorCode, String dispatchModelType, String groupNumber, String kana, String licenseText, String serialNumber, String landTransportOfficeCode, String salesModelType, String encryptedVin, String vehicleMakerCode, String vehicleNameCode, String vehicleRegistDate) {
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.callResult = callResult;
        this.bodyColorCode = bodyColorCode;
        this.dispatchModelType = dispatchModelType;
        this.groupNumber = groupNumber;
        this.kana = kana;
        this.licenseText = licenseText;
        this.serialNumber = serialNumber;
        this.landTransportOfficeCode = landTransportOfficeCode;
        this.salesModelType = salesModelType;
        this.encryptedVin = encryptedVin;
        this.vehicleMakerCode = vehicleMakerCode;
        this.vehicleNameCode = vehicleNameCode;
        this.vehicleRegistDate = vehicleRegistDate;
    }

    /**
     * The getters return the public final fields unchanged, so reading a field directly or through
     * its getter gives the same value.
     */
    public final String getGroupName() {
        return this.groupName;
    }

    public final String getHashedRelationId() {
        return this.hashedRelationId;
    }

    public final String getCallResult() {
        return this.callResult;
    }

    public final String getBodyColorCode() {
        return this.bodyColorCode;
    }

    public final String getDispatchModelType() {
        return this.dispatchModelType;
    }

    public final String getGroupNumber() {
        return this.groupNumber;
    }

    public final String getKana() {
        return this.kana;
    }

    public final String getLicenseText() {
        return this.licenseText;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final String getLandTransportOfficeCode() {
        return this.landTransportOfficeCode;
    }

    public final String getSalesModelType() {
        return this.salesModelType;
    }

    public final String getEncryptedVin() {
        return this.encryptedVin;
    }

    public final String getVehicleMakerCode() {
        return this.vehicleMakerCode;
    }

    public final String getVehicleNameCode() {
        return this.vehicleNameCode;
    }

    public final String getVehicleRegistDate() {
        return this.vehicleRegistDate;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal without running the fifteen comparisons.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. Because the class is
        // final, no subclass can make the comparison asymmetric.
        if (!(other instanceof VehicleInfoResponseCache)) {
            return false;
        }
        VehicleInfoResponseCache that = (VehicleInfoResponseCache) other;
        // Objects.equals counts two nulls as equal, so rows missing the same fields still match.
        // The && chain stops at the first field that differs.
        return Objects.equals(this.groupName, that.groupName)
                && Objects.equals(this.hashedRelationId, that.hashedRelationId)
                && Objects.equals(this.callResult, that.callResult)
                && Objects.equals(this.bodyColorCode, that.bodyColorCode)
                && Objects.equals(this.dispatchModelType, that.dispatchModelType)
                && Objects.equals(this.groupNumber, that.groupNumber)
                && Objects.equals(this.kana, that.kana)
                && Objects.equals(this.licenseText, that.licenseText)
                && Objects.equals(this.serialNumber, that.serialNumber)
                && Objects.equals(this.landTransportOfficeCode, that.landTransportOfficeCode)
                && Objects.equals(this.salesModelType, that.salesModelType)
                && Objects.equals(this.encryptedVin, that.encryptedVin)
                && Objects.equals(this.vehicleMakerCode, that.vehicleMakerCode)
                && Objects.equals(this.vehicleNameCode, that.vehicleNameCode)
                && Objects.equals(this.vehicleRegistDate, that.vehicleRegistDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen fields in the same order as equals, which keeps hashCode
        // consistent with it; a null field contributes 0. For example, two rows that differ only
        // in kana are unequal and will almost surely hash differently.
        return Objects.hash(this.groupName, this.hashedRelationId, this.callResult, this.bodyColorCode, this.dispatchModelType, this.groupNumber, this.kana, this.licenseText, this.serialNumber, this.landTransportOfficeCode, this.salesModelType, this.encryptedVin, this.vehicleMakerCode, this.vehicleNameCode, this.vehicleRegistDate);
    }

    @Override
    public String toString() {
        // Prints every field as stored, with encryptedVin in its encrypted form and nulls as
        // "null", under the label FUNC094_VehicleInfoResponseCache rather than the class name.
        return "FUNC094_VehicleInfoResponseCache(groupName=" + this.groupName + ", hashedRelationId=" + this.hashedRelationId + ", callResult=" + this.callResult + ", bodyColorCode=" + this.bodyColorCode + ", dispatchModelType=" + this.dispatchModelType + ", groupNumber=" + this.groupNumber + ", kana=" + this.kana + ", licenseText=" + this.licenseText + ", serialNumber=" + this.serialNumber + ", landTransportOfficeCode=" + this.landTransportOfficeCode + ", salesModelType=" + this.salesModelType + ", encryptedVin=" + this.encryptedVin + ", vehicleMakerCode=" + this.vehicleMakerCode + ", vehicleNameCode=" + this.vehicleNameCode + ", vehicleRegistDate=" + this.vehicleRegistDate + ")";
    }
}
