/*
 * Bundles a required group information record with its list of plan records and its list of
 * sub-option group records, so a whole group can be compared and hashed as one value. Equality
 * requires the parent and both lists to match. Lists are compared element by element in order, so
 * the same plans in a different order make two groups unequal.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class GroupInformationWithPlanInformation {
    public final GroupInformationResponseCache parent;
    public final List<PlanInformationResponseCache> planInformationList;
    public final List<SubOptionGroupInformationCache> subOptionGroupInformationList;

    public GroupInformationWithPlanInformation(GroupInformationResponseCache parent, List<PlanInformationResponseCache> planInformationList, List<SubOptionGroupInformationCache> subOptionGroupInformationList) {
        // Only the parent is checked for null; both lists are kept by reference, so later changes
        // to a list also change this object's equality and hash.
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;
        this.planInformationList = planInformationList;
        this.subOptionGroupInformationList = subOptionGroupInformationList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupInformationWithPlanInformation)) {
            return false;
        }
        GroupInformationWithPlanInformation typedOther = (GroupInformationWithPlanInformation) other;
        if (!Intrinsics.areEqual(this.parent, typedOther.parent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planInformationList, typedOther.planInformationList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subOptionGroupInformationList, typedOther.subOptionGroupInformationList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds in field order as (parent*31 + plans)*31 + subOptions; for example, hashes 1, 2
        // and 3 give (31+2)*31+3 = 1026.
        return this.subOptionGroupInformationList.hashCode() + ((this.planInformationList.hashCode() + (this.parent.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "GroupInformationWithPlanInformation(parent=" + this.parent + ", planInformationList=" + this.planInformationList + ", subOptionGroupInformationList=" + this.subOptionGroupInformationList + ")";
    }
}
