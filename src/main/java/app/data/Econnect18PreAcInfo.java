/*
 * Copies a pre-air-conditioning response into a flat, immutable record tagged with the service
 * name and relation id it belongs to. The constructor copies each response field across and splits
 * the nested cabin temperature into separate value and unit strings. equals, hashCode and toString
 * cover all fifteen fields. Only serviceName and relationId are checked for null; the fields
 * copied from the response are stored as given and may be null.
 */
package app.data;

import HashUtil.HashCombiner;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo;
import kotlin.jvm.internal.Intrinsics;

public final class Econnect18PreAcInfo {

    /**
     * The two fields below are checked as non-null in the constructor, and hashCode relies on that
     * by calling serviceName.hashCode() without a guard.
     */
    public final String serviceName;
    public final String relationId;
    public final String preAirConditioningMode;
    public final String hvPreAirConditioningInhibitSignal;
    public final String blowerStatus;
    public final String cabinTemperature;
    public final String cabinTemperatureUnit;
    public final String preAirConditioningOffRequest;
    public final String igSWSignal;
    public final String acCSWSignal;
    public final String highPressureBatteryRemainedAmount;
    public final String errorCode;
    public final String errorStatement;
    public final String dateTime;
    public final String recentlyPreAcStartTime;

    /**
     * resPreAcInfo itself is not checked. A null response passes the two name checks and then
     * throws a NullPointerException at the first getter call.
     */
    public Econnect18PreAcInfo(final String serviceName, final String relationId, final FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo resPreAcInfo) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");

        this.serviceName = serviceName;
        this.relationId = relationId;
        // Values are copied as is, with no trimming or parsing, so they keep whatever string form
        // the response gives.
        this.preAirConditioningMode = resPreAcInfo.getPreAirConditioningMode();
        this.hvPreAirConditioningInhibitSignal = resPreAcInfo.getHvPreAirConditioningInhibitSignal();
        this.blowerStatus = resPreAcInfo.getBlowerStatus();
        // getCabinTemperature() is read twice, once for each field. When it returns null, both
        // cabinTemperature and cabinTemperatureUnit are null; otherwise they take the nested
        // object's value and unit.
        this.cabinTemperature = resPreAcInfo.getCabinTemperature() == null ? null : resPreAcInfo.getCabinTemperature().getValue();
        this.cabinTemperatureUnit = resPreAcInfo.getCabinTemperature() == null ? null : resPreAcInfo.getCabinTemperature().getUnit();
        this.preAirConditioningOffRequest = resPreAcInfo.getPreAirConditioningOffRequest();
        this.igSWSignal = resPreAcInfo.getIgswSignal();
        this.acCSWSignal = resPreAcInfo.getAccswSignal();
        this.highPressureBatteryRemainedAmount = resPreAcInfo.getHighPressureBatteryRemainedAmount();
        this.errorCode = resPreAcInfo.getErrorCode();
        this.errorStatement = resPreAcInfo.getErrorStatement();
        this.dateTime = resPreAcInfo.getDateTime();
        this.recentlyPreAcStartTime = resPreAcInfo.getRecentlyPreAcStartTime();
    }

    /**
     * Log output carries the DATA580 prefix written below rather than the class name, so search
     * logs by that prefix.
     */
    @Override
    public String toString() {

        return "DATA580_Econnect18GetVehicleDataResPreAcInfo(serviceName="
                + this.serviceName
                + ", relationId="
                + this.relationId
                + ", preAirConditioningMode="
                + this.preAirConditioningMode
                + ", hvPreAirConditioningInhibitSignal="
                + this.hvPreAirConditioningInhibitSignal
                + ", blowerStatus="
                + this.blowerStatus
                + ", cabinTemperature="
                + this.cabinTemperature
                + ", cabinTemperatureUnit="
                + this.cabinTemperatureUnit
                + ", preAirConditioningOffRequest="
                + this.preAirConditioningOffRequest
                + ", igSWSignal="
                + this.igSWSignal
                + ", acCSWSignal="
                + this.acCSWSignal
                + ", highPressureBatteryRemainedAmount="
                + this.highPressureBatteryRemainedAmount
                + ", errorCode="
                + this.errorCode
                + ", errorStatement="
                + this.errorStatement
                + ", dateTime="
                + this.dateTime
                + ", recentlyPreAcStartTime="
                + this.recentlyPreAcStartTime
                + ")";
    }

    /**
     * Each nullable field adds its hashCode, or 0 when null, and then the running total is
     * multiplied by 31; the last field is added without a multiply. With every response field
     * null, the result is the value after the relationId step times 31 to the twelfth power,
     * wrapping in int arithmetic.
     */
    @Override
    public int hashCode() {

        int result = this.serviceName.hashCode() * 31;
        result = HashCombiner.combine(this.relationId, result, 31);
        // The trailing * 31 shifts earlier fields before the next one is added. As a result,
        // swapping the values of two fields normally changes the hash.
        result = (result + (this.preAirConditioningMode == null ? 0 : this.preAirConditioningMode.hashCode())) * 31;
        result = (result + (this.hvPreAirConditioningInhibitSignal == null ? 0 : this.hvPreAirConditioningInhibitSignal.hashCode())) * 31;
        result = (result + (this.blowerStatus == null ? 0 : this.blowerStatus.hashCode())) * 31;
        result = (result + (this.cabinTemperature == null ? 0 : this.cabinTemperature.hashCode())) * 31;
        result = (result + (this.cabinTemperatureUnit == null ? 0 : this.cabinTemperatureUnit.hashCode())) * 31;
        result = (result + (this.preAirConditioningOffRequest == null ? 0 : this.preAirConditioningOffRequest.hashCode())) * 31;
        result = (result + (this.igSWSignal == null ? 0 : this.igSWSignal.hashCode())) * 31;
        result = (result + (this.acCSWSignal == null ? 0 : this.acCSWSignal.hashCode())) * 31;
        result = (result + (this.highPressureBatteryRemainedAmount == null ? 0 : this.highPressureBatteryRemainedAmount.hashCode())) * 31;
        result = (result + (this.errorCode == null ? 0 : this.errorCode.hashCode())) * 31;
        result = (result + (this.errorStatement == null ? 0 : this.errorStatement.hashCode())) * 31;
        result = (result + (this.dateTime == null ? 0 : this.dateTime.hashCode())) * 31;
        result = result + (this.recentlyPreAcStartTime == null ? 0 : this.recentlyPreAcStartTime.hashCode());
        return result;
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal, and the first mismatch returns false. It checks the same fifteen fields that hashCode
     * mixes.
     */
    @Override
    public boolean equals(final Object other) {

        if (this == other) {

            return true;
        }
        // instanceof is false for null, so equals(null) falls through to false.
        if (other instanceof Econnect18PreAcInfo) {

            final Econnect18PreAcInfo econnect18PreAcInfo = (Econnect18PreAcInfo) other;
            if (!Intrinsics.areEqual(this.serviceName, econnect18PreAcInfo.serviceName)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.relationId, econnect18PreAcInfo.relationId)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.preAirConditioningMode, econnect18PreAcInfo.preAirConditioningMode)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.hvPreAirConditioningInhibitSignal, econnect18PreAcInfo.hvPreAirConditioningInhibitSignal)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.blowerStatus, econnect18PreAcInfo.blowerStatus)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.cabinTemperature, econnect18PreAcInfo.cabinTemperature)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.cabinTemperatureUnit, econnect18PreAcInfo.cabinTemperatureUnit)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.preAirConditioningOffRequest, econnect18PreAcInfo.preAirConditioningOffRequest)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.igSWSignal, econnect18PreAcInfo.igSWSignal)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.acCSWSignal, econnect18PreAcInfo.acCSWSignal)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.highPressureBatteryRemainedAmount, econnect18PreAcInfo.highPressureBatteryRemainedAmount)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.errorCode, econnect18PreAcInfo.errorCode)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.errorStatement, econnect18PreAcInfo.errorStatement)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.dateTime, econnect18PreAcInfo.dateTime)) {

                return false;
            }
            return Intrinsics.areEqual(this.recentlyPreAcStartTime, econnect18PreAcInfo.recentlyPreAcStartTime);
        }
        return false;
    }

}
