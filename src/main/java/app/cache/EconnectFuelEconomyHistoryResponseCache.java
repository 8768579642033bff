/*
 * Immutable snapshot of a history response for one group name and relation id, carrying a return
 * code, a last-update text and optional units. Only the two keys are required; toString, hashCode
 * and equals walk all five fields in one fixed order, so any field added later must be placed in
 * all three to keep equal objects hashing alike.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class EconnectFuelEconomyHistoryResponseCache {

    public final String groupName;
    public final String relationId;
    /**
     * Kept as a raw string; nothing here parses or checks it, so null and any text are accepted.
     */
    public final String returnCode;
    /**
     * Held as text rather than a date type, so equals compares it character for character and two
     * spellings of the same moment make instances unequal.
     */
    public final String lastUpdateDate;
    public final FueleconomyInfoHistoryUnitsResponseCache units;

    //Constructor
    public EconnectFuelEconomyHistoryResponseCache(String groupName, String relationId, String returnCode, String lastUpdateDate, FueleconomyInfoHistoryUnitsResponseCache units) {
        // A null key throws here before any assignment, so hashCode may call groupName.hashCode()
        // and relationId.hashCode() directly.
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.groupName = groupName;
        this.relationId = relationId;
        this.returnCode = returnCode;
        this.lastUpdateDate = lastUpdateDate;
        this.units = units;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FUNC338_EconnectGetFueleconomyInfoHistoryResponseCache");
        sb.append("(groupName=");
        sb.append(this.groupName);
        sb.append(", ");
        sb.append("relationId=");
        sb.append(this.relationId);
        sb.append(", ");
        sb.append("returnCode=");
        sb.append(this.returnCode);
        sb.append(", ");
        sb.append("lastUpdateDate=");
        sb.append(this.lastUpdateDate);
        sb.append(", ");
        sb.append("units=");
        sb.append(this.units);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null optional fields adding
     * 0. Example: groupName "a" (97), relationId "a" and the rest null give 97*31+97=3104, then
     * 3104*31*31*31=92,471,264.
     */
    @Override
    public final int hashCode() {
        int h = this.groupName.hashCode();
        h *= 31;
        h += this.relationId.hashCode();
        h *= 31;
        String returnCodeValue = this.returnCode;
        h += (returnCodeValue == null) ? 0 : returnCodeValue.hashCode();
        h *= 31;
        String lastUpdateDateValue = this.lastUpdateDate;
        h += (lastUpdateDateValue == null) ? 0 : lastUpdateDateValue.hashCode();
        h *= 31;
        FueleconomyInfoHistoryUnitsResponseCache unitsValue = this.units;
        return h + ((unitsValue == null) ? 0 : unitsValue.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EconnectFuelEconomyHistoryResponseCache)) {
            return false;
        }
        EconnectFuelEconomyHistoryResponseCache o = (EconnectFuelEconomyHistoryResponseCache) other;
        if (!Intrinsics.areEqual(this.groupName, o.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, o.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnCode, o.returnCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUpdateDate, o.lastUpdateDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.units, o.units)) {
            return false;
        }
        return true;
    }

}
