/*
 * Matches ReserveRecord entries whose reservNo equals that of the record given at construction.
 * The comparison uses Objects.equals, so two null numbers also match.
 */
package app.selterel.timer;

import java.util.Objects;
import java.util.function.Predicate;

public final class ItemMatchPredicate implements Predicate {
    public final ReserveScheduleViewModel.ReserveRecord target;

    public ItemMatchPredicate(ReserveScheduleViewModel.ReserveRecord reserveRecord) {
        this.target = reserveRecord;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        ReserveScheduleViewModel.ReserveRecord target = this.target;
        // An element that is not a ReserveRecord throws ClassCastException.
        ReserveScheduleViewModel.ReserveRecord it = (ReserveScheduleViewModel.ReserveRecord) obj;
        return Objects.equals(it.reservNo, target.reservNo);
    }
}
