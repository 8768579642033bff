/*
 * Sorts reservation cache entries by reservation number in ascending order.
 */
package airconditioner.reserve;

import java.util.Comparator;

import app.cache.ConvAirConditioningReservationCache;
import kotlin.comparisons.ComparisonsKt;

public final class ReserveComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // compareValues puts a null reservation number before any non-null one; arguments that are
        // not reservation caches fail the cast.
        return ComparisonsKt.compareValues(((ConvAirConditioningReservationCache) obj).reservationNo, ((ConvAirConditioningReservationCache) obj2).reservationNo);
    }
}
