/*
 * Holds one vehicle's charging and body status as raw strings, keyed by a non-null service name
 * and relation id, with every other value nullable. The three-argument constructor flattens a
 * downloaded charge-info response into the thirty-argument constructor, splitting each
 * value-with-unit object into a value string and a unit string. equals, hashCode and toString all
 * cover the same thirty fields in the same order. Any field that is added or removed must
 * therefore be changed in both constructors and all three methods together.
 */
package app.data;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResUnit;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleChargeInfo {
    /**
     * Every field holds the response string unchanged, with no parsing, trimming or unit
     * conversion here; any field besides serviceName and relationId may be null.
     */
    public final String accsWSignal;
    public final String acPowerSupplyStatus;
    /**
     * Each quantity that arrives with a unit is stored as two fields, a value and its unit, read
     * from one nested response object; when that object is absent, both fields are null.
     */
    public final String anticipatedTimeToComplete;
    public final String anticipatedTimeToCompleteUnit;
    public final String backDoorLockPositionSW;
    /**
     * dateTime is kept as the response's string and is not parsed into a date type here.
     */
    public final String dateTime;
    /**
     * The door-lock and window fields are stored one per door or window exactly as received, with
     * no mapping of their codes.
     */
    public final String driversDoorLockPositionSW;
    public final String driversWindowPosition;
    public final String hvControlMode;
    public final String igSwSignal;
    public final String longLifeMode;
    public final String passengersDoorLockPositionSW;
    public final String passengersWindowPosition;
    public final String plugConnectionStatus;
    public final String plugInChargeRemainingTime;
    public final String plugInChargeRemainingTimeUnit;
    public final String plugInEVRange;
    public final String plugInEVRangeUnit;
    public final String plugInInformationDisplayData;
    public final String rearLeftSideDoorLockPositionSW;
    public final String rearLeftSideWindowPosition;
    public final String rearRightSideDoorLockPositionSW;
    public final String rearRightSideWindowPosition;
    /**
     * relationId and serviceName are the only fields the constructors reject when null, and
     * hashCode calls their hashCode directly on that assumption.
     */
    public final String relationId;
    public final String serviceName;
    public final String socForDisplay;
    public final String socForDisplayUnit;
    public final String timeToStart;
    public final String timeToStartUnit;
    public final String timerSettingStatus;

    /**
     * Takes all thirty values positionally as plain Strings, so swapping two arguments still
     * compiles and silently stores values in the wrong fields; the parameter order here matches
     * the field order used by equals, hashCode and toString.
     */
    public VehicleChargeInfo(String serviceName, String relationId, String longLifeMode, String socForDisplay, String socForDisplayUnit, String plugInChargeRemainingTime, String plugInChargeRemainingTimeUnit, String hvControlMode, String plugInEVRange, String plugInEVRangeUnit, String plugInInformationDisplayData, String acPowerSupplyStatus, String plugConnectionStatus, String timerSettingStatus, String timeToStart, String timeToStartUnit, String anticipatedTimeToComplete, String anticipatedTimeToCompleteUnit, String igSwSignal, String accsWSignal, String driversDoorLockPositionSW, String passengersDoorLockPositionSW, String rearRightSideDoorLockPositionSW, String rearLeftSideDoorLockPositionSW, String backDoorLockPositionSW, String driversWindowPosition, String passengersWindowPosition, String rearRightSideWindowPosition, String rearLeftSideWindowPosition, String dateTime) {
        // Only the two key arguments go through Kotlin's checkNotNullParameter, which rejects a
        // null; all other arguments are stored as given, null included.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.longLifeMode = longLifeMode;
        this.socForDisplay = socForDisplay;
        this.socForDisplayUnit = socForDisplayUnit;
        this.plugInChargeRemainingTime = plugInChargeRemainingTime;
        this.plugInChargeRemainingTimeUnit = plugInChargeRemainingTimeUnit;
        this.hvControlMode = hvControlMode;
        this.plugInEVRange = plugInEVRange;
        this.plugInEVRangeUnit = plugInEVRangeUnit;
        this.plugInInformationDisplayData = plugInInformationDisplayData;
        this.acPowerSupplyStatus = acPowerSupplyStatus;
        this.plugConnectionStatus = plugConnectionStatus;
        this.timerSettingStatus = timerSettingStatus;
        this.timeToStart = timeToStart;
        this.timeToStartUnit = timeToStartUnit;
        this.anticipatedTimeToComplete = anticipatedTimeToComplete;
        this.anticipatedTimeToCompleteUnit = anticipatedTimeToCompleteUnit;
        this.igSwSignal = igSwSignal;
        this.accsWSignal = accsWSignal;
        this.driversDoorLockPositionSW = driversDoorLockPositionSW;
        this.passengersDoorLockPositionSW = passengersDoorLockPositionSW;
        this.rearRightSideDoorLockPositionSW = rearRightSideDoorLockPositionSW;
        this.rearLeftSideDoorLockPositionSW = rearLeftSideDoorLockPositionSW;
        this.backDoorLockPositionSW = backDoorLockPositionSW;
        this.driversWindowPosition = driversWindowPosition;
        this.passengersWindowPosition = passengersWindowPosition;
        this.rearRightSideWindowPosition = rearRightSideWindowPosition;
        this.rearLeftSideWindowPosition = rearLeftSideWindowPosition;
        this.dateTime = dateTime;
    }

    /**
     * Builds an instance from a charge-info response. The response itself must not be null,
     * because its getters are called while the argument list for the delegated constructor is
     * evaluated, before any check in either constructor runs.
     */
    public VehicleChargeInfo(String serviceName, String relationId, FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo response) {
        // Each nested value-with-unit getter is called once for the null test and again for each
        // part, so it must return the same object on every call; when it returns null, both the
        // value and its unit become null instead of failing. Some getter names differ in case from
        // the fields they feed: getSocforDisplay feeds socForDisplay, getIgswSignal feeds
        // igSwSignal and getAccswSignal feeds accsWSignal. The argument order must follow the
        // parameter list of the thirty-argument constructor exactly.
        this(serviceName, relationId, response.getLongLifeMode(), response.getSocforDisplay() != null ? response.getSocforDisplay().getValue() : null, response.getSocforDisplay() != null ? response.getSocforDisplay().getUnit() : null, response.getPlugInChargeRemainingTime() != null ? response.getPlugInChargeRemainingTime().getValue() : null, response.getPlugInChargeRemainingTime() != null ? response.getPlugInChargeRemainingTime().getUnit() : null, response.getHvControlMode(), response.getPlugInEVRange() != null ? response.getPlugInEVRange().getValue() : null, response.getPlugInEVRange() != null ? response.getPlugInEVRange().getUnit() : null, response.getPlugInInformationDisplayData(), response.getAcPowerSupplyStatus(), response.getPlugConnectionStatus(), response.getTimerSettingStatus(), response.getTimeToStart() != null ? response.getTimeToStart().getValue() : null, response.getTimeToStart() != null ? response.getTimeToStart().getUnit() : null, response.getAnticipatedTimeToComplete() != null ? response.getAnticipatedTimeToComplete().getValue() : null, response.getAnticipatedTimeToComplete() != null ? response.getAnticipatedTimeToComplete().getUnit() : null, response.getIgswSignal(), response.getAccswSignal(), response.getDriversDoorLockPositionSW(), response.getPassengersDoorLockPositionSW(), response.getRearRightSideDoorLockPositionSW(), response.getRearLeftSideDoorLockPositionSW(), response.getBackDoorLockPositionSW(), response.getDriversWindowPosition(), response.getPassengersWindowPosition(), response.getRearRightSideWindowPosition(), response.getRearLeftSideWindowPosition(), response.getDateTime());
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehicleChargeInfo)) {
            return false;
        }
        VehicleChargeInfo vehicleChargeInfo = (VehicleChargeInfo) other;
        return Intrinsics.areEqual(this.serviceName, vehicleChargeInfo.serviceName) && Intrinsics.areEqual(this.relationId, vehicleChargeInfo.relationId) && Intrinsics.areEqual(this.longLifeMode, vehicleChargeInfo.longLifeMode) && Intrinsics.areEqual(this.socForDisplay, vehicleChargeInfo.socForDisplay) && Intrinsics.areEqual(this.socForDisplayUnit, vehicleChargeInfo.socForDisplayUnit) && Intrinsics.areEqual(this.plugInChargeRemainingTime, vehicleChargeInfo.plugInChargeRemainingTime) && Intrinsics.areEqual(this.plugInChargeRemainingTimeUnit, vehicleChargeInfo.plugInChargeRemainingTimeUnit) && Intrinsics.areEqual(this.hvControlMode, vehicleChargeInfo.hvControlMode) && Intrinsics.areEqual(this.plugInEVRange, vehicleChargeInfo.plugInEVRange) && Intrinsics.areEqual(this.plugInEVRangeUnit, vehicleChargeInfo.plugInEVRangeUnit) && Intrinsics.areEqual(this.plugInInformationDisplayData, vehicleChargeInfo.plugInInformationDisplayData) && Intrinsics.areEqual(this.acPowerSupplyStatus, vehicleChargeInfo.acPowerSupplyStatus) && Intrinsics.areEqual(this.plugConnectionStatus, vehicleChargeInfo.plugConnectionStatus) && Intrinsics.areEqual(this.timerSettingStatus, vehicleChargeInfo.timerSettingStatus) && Intrinsics.areEqual(this.timeToStart, vehicleChargeInfo.timeToStart) && Intrinsics.areEqual(this.timeToStartUnit, vehicleChargeInfo.timeToStartUnit) && Intrinsics.areEqual(this.anticipatedTimeToComplete, vehicleChargeInfo.anticipatedTimeToComplete) && Intrinsics.areEqual(this.anticipatedTimeToCompleteUnit, vehicleChargeInfo.anticipatedTimeToCompleteUnit) && Intrinsics.areEqual(this.igSwSignal, vehicleChargeInfo.igSwSignal) && Intrinsics.areEqual(this.accsWSignal, vehicleChargeInfo.accsWSignal) && Intrinsics.areEqual(this.driversDoorLockPositionSW, vehicleChargeInfo.driversDoorLockPositionSW) && Intrinsics.areEqual(this.passengersDoorLockPositionSW, vehicleChargeInfo.passengersDoorLockPositionSW) && Intrinsics.areEqual(this.rearRightSideDoorLockPositionSW, vehicleChargeInfo.rearRightSideDoorLockPositionSW) && Intrinsics.areEqual(this.rearLeftSideDoorLockPositionSW, vehicleChargeInfo.rearLeftSideDoorLockPositionSW) && Intrinsics.areEqual(this.backDoorLockPositionSW, vehicleChargeInfo.backDoorLockPositionSW) && Intrinsics.areEqual(this.driversWindowPosition, vehicleChargeInfo.driversWindowPosition) && Intrinsics.areEqual(this.passengersWindowPosition, vehicleChargeInfo.passengersWindowPosition) && Intrinsics.areEqual(this.rearRightSideWindowPosition, vehicleChargeInfo.rearRightSideWindowPosition) && Intrinsics.areEqual(this.rearLeftSideWindowPosition, vehicleChargeInfo.rearLeftSideWindowPosition) && Intrinsics.areEqual(this.dateTime, vehicleChargeInfo.dateTime);
    }

    /**
     * Covers exactly the fields that equals compares, so equal instances always get the same hash;
     * changing one method without the other breaks lookups when instances are used as map keys or
     * set elements.
     */
    @Override
    public final int hashCode() {
        // Starts from the two non-null keys, then for each nullable field adds its hash (0 for
        // null) and multiplies by 31. For example, key hashes 1 and 2 give a base of (1*31+2)*31 =
        // 1023, and a null longLifeMode then gives (1023+0)*31 = 31713. int overflow wraps
        // silently, which does not affect correctness for hashing.
        int base = (this.serviceName.hashCode() * 31 + this.relationId.hashCode()) * 31;
        // Each field is read into a local before the null test; since the fields are final, this
        // gives the same result as reading the field twice.
        String longLifeMode = this.longLifeMode;
        int withLongLifeMode = (base + (longLifeMode == null ? 0 : longLifeMode.hashCode())) * 31;
        String socForDisplay = this.socForDisplay;
        int withSocForDisplay = (withLongLifeMode + (socForDisplay == null ? 0 : socForDisplay.hashCode())) * 31;
        String socForDisplayUnit = this.socForDisplayUnit;
        int withSocForDisplayUnit = (withSocForDisplay + (socForDisplayUnit == null ? 0 : socForDisplayUnit.hashCode())) * 31;
        String plugInChargeRemainingTime = this.plugInChargeRemainingTime;
        int withPlugInChargeRemainingTime = (withSocForDisplayUnit + (plugInChargeRemainingTime == null ? 0 : plugInChargeRemainingTime.hashCode())) * 31;
        String plugInChargeRemainingTimeUnit = this.plugInChargeRemainingTimeUnit;
        int withPlugInChargeRemainingTimeUnit = (withPlugInChargeRemainingTime + (plugInChargeRemainingTimeUnit == null ? 0 : plugInChargeRemainingTimeUnit.hashCode())) * 31;
        String hvControlMode = this.hvControlMode;
        int withHvControlMode = (withPlugInChargeRemainingTimeUnit + (hvControlMode == null ? 0 : hvControlMode.hashCode())) * 31;
        String plugInEVRange = this.plugInEVRange;
        int withPlugInEVRange = (withHvControlMode + (plugInEVRange == null ? 0 : plugInEVRange.hashCode())) * 31;
        String plugInEVRangeUnit = this.plugInEVRangeUnit;
        int withPlugInEVRangeUnit = (withPlugInEVRange + (plugInEVRangeUnit == null ? 0 : plugInEVRangeUnit.hashCode())) * 31;
        String plugInInformationDisplayData = this.plugInInformationDisplayData;
        int withPlugInInformationDisplayData = (withPlugInEVRangeUnit + (plugInInformationDisplayData == null ? 0 : plugInInformationDisplayData.hashCode())) * 31;
        String acPowerSupplyStatus = this.acPowerSupplyStatus;
        int withAcPowerSupplyStatus = (withPlugInInformationDisplayData + (acPowerSupplyStatus == null ? 0 : acPowerSupplyStatus.hashCode())) * 31;
        String plugConnectionStatus = this.plugConnectionStatus;
        int withPlugConnectionStatus = (withAcPowerSupplyStatus + (plugConnectionStatus == null ? 0 : plugConnectionStatus.hashCode())) * 31;
        String timerSettingStatus = this.timerSettingStatus;
        int withTimerSettingStatus = (withPlugConnectionStatus + (timerSettingStatus == null ? 0 : timerSettingStatus.hashCode())) * 31;
        String timeToStart = this.timeToStart;
        int withTimeToStart = (withTimerSettingStatus + (timeToStart == null ? 0 : timeToStart.hashCode())) * 31;
        String timeToStartUnit = this.timeToStartUnit;
        int withTimeToStartUnit = (withTimeToStart + (timeToStartUnit == null ? 0 : timeToStartUnit.hashCode())) * 31;
        String anticipatedTimeToComplete = this.anticipatedTimeToComplete;
        int withAnticipatedTimeToComplete = (withTimeToStartUnit + (anticipatedTimeToComplete == null ? 0 : anticipatedTimeToComplete.hashCode())) * 31;
        String anticipatedTimeToCompleteUnit = this.anticipatedTimeToCompleteUnit;
        int withAnticipatedTimeToCompleteUnit = (withAnticipatedTimeToComplete + (anticipatedTimeToCompleteUnit == null ? 0 : anticipatedTimeToCompleteUnit.hashCode())) * 31;
        String igSwSignal = this.igSwSignal;
        int withIgSwSignal = (withAnticipatedTimeToCompleteUnit + (igSwSignal == null ? 0 : igSwSignal.hashCode())) * 31;
        String accsWSignal = this.accsWSignal;
        int withAccsWSignal = (withIgSwSignal + (accsWSignal == null ? 0 : accsWSignal.hashCode())) * 31;
        String driversDoorLockPositionSW = this.driversDoorLockPositionSW;
        int withDriversDoorLockPositionSW = (withAccsWSignal + (driversDoorLockPositionSW == null ? 0 : driversDoorLockPositionSW.hashCode())) * 31;
        String passengersDoorLockPositionSW = this.passengersDoorLockPositionSW;
        int withPassengersDoorLockPositionSW = (withDriversDoorLockPositionSW + (passengersDoorLockPositionSW == null ? 0 : passengersDoorLockPositionSW.hashCode())) * 31;
        String rearRightSideDoorLockPositionSW = this.rearRightSideDoorLockPositionSW;
        int withRearRightSideDoorLockPositionSW = (withPassengersDoorLockPositionSW + (rearRightSideDoorLockPositionSW == null ? 0 : rearRightSideDoorLockPositionSW.hashCode())) * 31;
        String rearLeftSideDoorLockPositionSW = this.rearLeftSideDoorLockPositionSW;
        int withRearLeftSideDoorLockPositionSW = (withRearRightSideDoorLockPositionSW + (rearLeftSideDoorLockPositionSW == null ? 0 : rearLeftSideDoorLockPositionSW.hashCode())) * 31;
        String backDoorLockPositionSW = this.backDoorLockPositionSW;
        int withBackDoorLockPositionSW = (withRearLeftSideDoorLockPositionSW + (backDoorLockPositionSW == null ? 0 : backDoorLockPositionSW.hashCode())) * 31;
        String driversWindowPosition = this.driversWindowPosition;
        int withDriversWindowPosition = (withBackDoorLockPositionSW + (driversWindowPosition == null ? 0 : driversWindowPosition.hashCode())) * 31;
        String passengersWindowPosition = this.passengersWindowPosition;
        int withPassengersWindowPosition = (withDriversWindowPosition + (passengersWindowPosition == null ? 0 : passengersWindowPosition.hashCode())) * 31;
        String rearRightSideWindowPosition = this.rearRightSideWindowPosition;
        int withRearRightSideWindowPosition = (withPassengersWindowPosition + (rearRightSideWindowPosition == null ? 0 : rearRightSideWindowPosition.hashCode())) * 31;
        String rearLeftSideWindowPosition = this.rearLeftSideWindowPosition;
        int withRearLeftSideWindowPosition = (withRearRightSideWindowPosition + (rearLeftSideWindowPosition == null ? 0 : rearLeftSideWindowPosition.hashCode())) * 31;
        String dateTime = this.dateTime;
        // The last field, dateTime, is added without the trailing multiply. Because every earlier
        // step multiplies, the result depends on field order: swapping the values of two fields
        // normally changes the hash even though the same strings are present.
        return withRearLeftSideWindowPosition + (dateTime != null ? dateTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order, with null fields shown as the
        // text null. The (Object) casts do not change the output. The text begins with the label
        // DATA580_Econnect18GetVehicleDataResChargeInfo instead of the class name, so log searches
        // must use that label.
        return "DATA580_Econnect18GetVehicleDataResChargeInfo(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", longLifeMode=" + ((Object) this.longLifeMode) + ", socForDisplay=" + ((Object) this.socForDisplay) + ", socForDisplayUnit=" + ((Object) this.socForDisplayUnit) + ", plugInChargeRemainingTime=" + ((Object) this.plugInChargeRemainingTime) + ", plugInChargeRemainingTimeUnit=" + ((Object) this.plugInChargeRemainingTimeUnit) + ", hvControlMode=" + ((Object) this.hvControlMode) + ", plugInEVRange=" + ((Object) this.plugInEVRange) + ", plugInEVRangeUnit=" + ((Object) this.plugInEVRangeUnit) + ", plugInInformationDisplayData=" + ((Object) this.plugInInformationDisplayData) + ", acPowerSupplyStatus=" + ((Object) this.acPowerSupplyStatus) + ", plugConnectionStatus=" + ((Object) this.plugConnectionStatus) + ", timerSettingStatus=" + ((Object) this.timerSettingStatus) + ", timeToStart=" + ((Object) this.timeToStart) + ", timeToStartUnit=" + ((Object) this.timeToStartUnit) + ", anticipatedTimeToComplete=" + ((Object) this.anticipatedTimeToComplete) + ", anticipatedTimeToCompleteUnit=" + ((Object) this.anticipatedTimeToCompleteUnit) + ", igSwSignal=" + ((Object) this.igSwSignal) + ", accsWSignal=" + ((Object) this.accsWSignal) + ", driversDoorLockPositionSW=" + ((Object) this.driversDoorLockPositionSW) + ", passengersDoorLockPositionSW=" + ((Object) this.passengersDoorLockPositionSW) + ", rearRightSideDoorLockPositionSW=" + ((Object) this.rearRightSideDoorLockPositionSW) + ", rearLeftSideDoorLockPositionSW=" + ((Object) this.rearLeftSideDoorLockPositionSW) + ", backDoorLockPositionSW=" + ((Object) this.backDoorLockPositionSW) + ", driversWindowPosition=" + ((Object) this.driversWindowPosition) + ", passengersWindowPosition=" + ((Object) this.passengersWindowPosition) + ", rearRightSideWindowPosition=" + ((Object) this.rearRightSideWindowPosition) + ", rearLeftSideWindowPosition=" + ((Object) this.rearLeftSideWindowPosition) + ", dateTime=" + ((Object) this.dateTime) + ')';
    }
}
