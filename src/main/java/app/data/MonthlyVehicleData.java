/*
 * Holds one month's power generation figure for a service name and relation ID, with the value and
 * its unit kept as separate strings. The constructor requires serviceName, relationId and
 * targetMonth to be non-null; the value and unit may be null. equals and hashCode cover all five
 * fields in declaration order, so two records match only when every string matches exactly.
 */
package app.data;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class MonthlyVehicleData {
    public final String serviceName;
    public final String relationId;
    /**
     * Stored as text with no format check, so the same month written two different ways yields
     * unequal records.
     */
    public final String targetMonth;
    /**
     * Text rather than a number; comparisons are exact, so "1.0" and "1" differ.
     */
    public final String powerGenerationValue;
    public final String powerGenerationValueUnit;

    public MonthlyVehicleData(
            String serviceName,
            String relationId,
            String targetMonth,
            String powerGenerationValue,
            String powerGenerationValueUnit
    ) {
        // All three checks run before any assignment, so a null aborts construction with no field
        // set.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName"); Intrinsics.checkNotNullParameter(relationId, "relationId"); Intrinsics.checkNotNullParameter(targetMonth, "targetMonth")
        ;
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.targetMonth = targetMonth;
        this.powerGenerationValue = powerGenerationValue;
        this.powerGenerationValueUnit = powerGenerationValueUnit;
    }
    @Override
    public final String toString() {
        String serviceName = this.serviceName;
        String relationId = this.relationId;
        String targetMonth = this.targetMonth;
        String powerGenerationValue = this.powerGenerationValue;
        String powerGenerationValueUnit = this.powerGenerationValueUnit;
        StringBuilder sbTokens = new StringBuilder();
        // The printed label is a fixed prefix that differs from the class name.
        sbTokens.append("DATA580_Econnect18GetVehicleDataMonthlyInformation(serviceName=");
        sbTokens.append(serviceName);
        sbTokens.append(", relationId=");
        sbTokens.append(relationId);
        sbTokens.append(", targetMonth=");
        sbTokens.append(targetMonth);
        sbTokens.append(", powerGenerationValue=");
        sbTokens.append(powerGenerationValue);
        sbTokens.append(", powerGenerationValueUnit=");
        sbTokens.append(powerGenerationValueUnit);
        sbTokens.append(")");
        return sbTokens.toString();
    }
    @Override
    public final int hashCode() {
        // Seeds with serviceName's hash times 31, then folds relationId and targetMonth through
        // HashCombiner.combineHash with multiplier 31.
        int monthHash = HashCombiner.combineHash(
                this.targetMonth, HashCombiner.combineHash(
                        this.relationId, this.serviceName.hashCode() * 31, 31
                ), 31
        );
        String powerGenerationValue = this.powerGenerationValue;
        // A null value or unit adds 0. The unit is added last, without a final multiplication.
        int valueHash = (monthHash + (powerGenerationValue == null ? 0 : powerGenerationValue.hashCode())) * 31;
        String powerGenerationValueUnit = this.powerGenerationValueUnit;
        return valueHash + (powerGenerationValueUnit != null ? powerGenerationValueUnit.hashCode() : 0);
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthlyVehicleData)) {
            return false;
        }
        MonthlyVehicleData monthlyVehicleData = (MonthlyVehicleData) obj;
        // Intrinsics.areEqual is null-safe, which matters for the two optional strings.
        if (!Intrinsics.areEqual(this.serviceName, monthlyVehicleData.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, monthlyVehicleData.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetMonth, monthlyVehicleData.targetMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.powerGenerationValue, monthlyVehicleData.powerGenerationValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.powerGenerationValueUnit, monthlyVehicleData.powerGenerationValueUnit)) {
            return false;
        }
        return true;
    }

}
