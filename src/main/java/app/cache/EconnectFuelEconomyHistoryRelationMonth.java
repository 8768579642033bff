/*
 * Pairs one required history response with an optional list of month entries, as an immutable
 * value that is compared, hashed and printed by both parts.
 */
package app.cache;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EconnectFuelEconomyHistoryRelationMonth {
    public final EconnectFuelEconomyHistoryResponseCache parent;

    /**
     * Stored as passed, not copied, so changes made through the caller's list show here; may be
     * null.
     */
    public final List<FuelEconomyHistoryMonthCache> monthHistoryList;

    public EconnectFuelEconomyHistoryRelationMonth(EconnectFuelEconomyHistoryResponseCache parent, List<FuelEconomyHistoryMonthCache> monthHistoryList) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;
        this.monthHistoryList = monthHistoryList;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FUNC338_EconnectGetFueleconomyInfoHistoryRelationMonth");
        sb.append("(parent=");
        sb.append(this.parent);
        sb.append(", ");
        sb.append("monthHistoryList=");
        sb.append(this.monthHistoryList);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Parent hash times 31 plus the list hash, a null list adding 0; List.hashCode follows element
     * order, so the same months in another order hash differently.
     */
    @Override
    public final int hashCode() {
        int h = this.parent.hashCode();
        h = h * 31 + (this.monthHistoryList == null ? 0 : this.monthHistoryList.hashCode());
        return h;
    }

    /**
     * List equality goes through List.equals, so both lists need equal elements in the same order;
     * a null list equals only a null list.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EconnectFuelEconomyHistoryRelationMonth)) {
            return false;
        }
        EconnectFuelEconomyHistoryRelationMonth o = (EconnectFuelEconomyHistoryRelationMonth) other;
        if (!Intrinsics.areEqual(this.parent, o.parent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthHistoryList, o.monthHistoryList)) {
            return false;
        }
        return true;
    }
}
