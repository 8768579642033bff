/*
 * Pairs one required timer cache with a list of repetition entries, as an immutable value
 * compared, hashed and printed by both parts.
 */
package app.cache;

import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC151_RepetitionInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ReserveTimerRelation {
    public final SelterelReserveTimerCache parent;

    /**
     * Stored as passed, not copied, so later changes through the caller's list show here.
     */
    public final List<FUNC151_RepetitionInfo> repetitionList;

    public ReserveTimerRelation(SelterelReserveTimerCache parent, List<FUNC151_RepetitionInfo> repetitionList) {
        // Only the parent is checked; a null parent throws before any field is set.
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;
        this.repetitionList = repetitionList;
    }

    /**
     * Lists compare through List.equals, so entries must be equal and in the same order.
     */
    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof ReserveTimerRelation)) {
            return false;
        }
        ReserveTimerRelation o = (ReserveTimerRelation) other;
        if(!Intrinsics.areEqual(this.parent, o.parent)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.repetitionList, o.repetitionList)) {
            return false;
        }
        return true;
    }

    /**
     * Parent hash times 31 plus the list hash; List.hashCode follows element order, so reordering
     * entries changes the result.
     */
    @Override
    public final int hashCode() {
        int h = parent.hashCode();
        h *= 31;
        List<FUNC151_RepetitionInfo> list = repetitionList;
        int h_list = list.hashCode();
        h += h_list;
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FUNC151_ReserveTimerReletion");
        sb.append("(parent=");
        sb.append(parent);
        sb.append(", ");
        sb.append("repetitionList=");
        sb.append(repetitionList);
        sb.append(')');
        return sb.toString();
    }
}
