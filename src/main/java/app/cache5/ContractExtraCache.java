/*
 * Pairs a required parent response record with a list of option service entries, giving a value
 * object whose equality and hash depend on both. equals uses a null-aware comparison for each, and
 * list equality follows List.equals, which compares elements in order.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ContractExtraCache {
    public final ContractExtraResponseCache parent;
    public final List<OptionServiceInfoCache> optionServiceInformationList;

    public ContractExtraCache(ContractExtraResponseCache parent, List<OptionServiceInfoCache> optionServiceInformationList) {
        // Only the parent is checked for null; the list reference is stored as given, so later
        // changes to that list change this object's equality and hash.
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;
        this.optionServiceInformationList = optionServiceInformationList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractExtraCache)) {
            return false;
        }
        ContractExtraCache typedOther = (ContractExtraCache) other;
        if (!Intrinsics.areEqual(this.parent, typedOther.parent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionServiceInformationList, typedOther.optionServiceInformationList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Parent hash times 31 plus the list hash, matching the order in which equals compares the
        // fields.
        return this.optionServiceInformationList.hashCode() + (this.parent.hashCode() * 31);
    }

    public String toString() {
        return "ContractExtraWithOptionServiceInfo(parent=" + this.parent + ", optionServiceInformationList=" + this.optionServiceInformationList + ")";
    }
}
