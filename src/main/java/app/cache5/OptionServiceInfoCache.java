/*
 * Groups a required option service record with its list of inclusion option service types and its
 * list of sub-option entries. Two instances are equal only when the parent and both lists match.
 * Lists compare element by element in order, so reordering either list yields an unequal value and
 * usually a different hash.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class OptionServiceInfoCache {
    public final OptionServiceInformationResponseCache parent;
    public final List<InclusionOptionServiceTypeCache> inclusionOptionServiceTypeList;
    public final List<SubOptionInformationCache> subOptionInformationList;

    public OptionServiceInfoCache(OptionServiceInformationResponseCache parent, List<InclusionOptionServiceTypeCache> inclusionOptionServiceTypeList, List<SubOptionInformationCache> subOptionInformationList) {
        // Only the parent is null-checked; the two lists are held by reference, so changing them
        // afterwards alters the results of equals and hashCode.
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;
        this.inclusionOptionServiceTypeList = inclusionOptionServiceTypeList;
        this.subOptionInformationList = subOptionInformationList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionServiceInfoCache)) {
            return false;
        }
        OptionServiceInfoCache typedOther = (OptionServiceInfoCache) other;
        if (!Intrinsics.areEqual(this.parent, typedOther.parent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inclusionOptionServiceTypeList, typedOther.inclusionOptionServiceTypeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subOptionInformationList, typedOther.subOptionInformationList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same order as equals: (parent*31 + inclusion list)*31 + sub-option list, with
        // int overflow wrapping.
        return this.subOptionInformationList.hashCode() + ((this.inclusionOptionServiceTypeList.hashCode() + (this.parent.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "OptionServiceInfoWithChildList(parent=" + this.parent + ", inclusionOptionServiceTypeList=" + this.inclusionOptionServiceTypeList + ", subOptionInformationList=" + this.subOptionInformationList + ")";
    }
}
