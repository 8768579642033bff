/*
 * Pairs a required state entry with an optional list of security entries, and uses both for
 * equality and hashing.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class RelationInformationData {
    public final List<SecurityInformationData> data;
    public final CarStateCache information;

    /**
     * Only information is checked. The list may be null and is stored as passed in, so later
     * changes to the caller's list show through here and change hashCode.
     */
    public RelationInformationData(CarStateCache information, List<SecurityInformationData> list) {
        Intrinsics.checkNotNull(information, "information");
        this.information = information;
        this.data = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelationInformationData)) {
            return false;
        }
        RelationInformationData relationInformationData = (RelationInformationData) other;
        return Intrinsics.areEqual(this.information, relationInformationData.information) && Intrinsics.areEqual(this.data, relationInformationData.data);
    }

    @Override
    public int hashCode() {
        int hashCode = this.information.hashCode() * 31;
        // List.hashCode depends on element order and on each element's hashCode, so the same
        // entries in a different order give a different hash. A null list adds 0.
        return (this.data == null ? 0 : this.data.hashCode()) + hashCode;
    }

    @Override
    public String toString() {
        return "FUNC335_CyreBexCarStateSpmlRelationInformationData(information=" + this.information + ", data=" + this.data + ")";
    }
}
