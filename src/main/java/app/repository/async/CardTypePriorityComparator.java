/*
 * Orders car identification entries by a wrapped comparator and, only when that comparator reports
 * a tie, by a fixed rank taken from each entry's service name.
 */
package app.repository.async;

import auth.model.CarIdentificationInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// 同順位の場合はサービス名の優先順位で比較
public final class CardTypePriorityComparator<T> implements Comparator {
    
    /**
     * Primary ordering. Any nonzero result it gives is returned unchanged, so the service rank
     * never overrides it.
     */
    public final Comparator delegate;

    public CardTypePriorityComparator(final Comparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        final int compare = this.delegate.compare(o1, o2);
        if (compare != 0) {
            return compare;
        }
        // Both arguments are cast to CarIdentificationInfo, so other element types throw
        // ClassCastException, and a null serviceName throws NullPointerException in the switch.
        Object item = o1;
        final String serviceName = ((CarIdentificationInfo) item).serviceName;
        Integer n;
        // The four listed names rank 1 to 4 in case order, and every other name ranks 5, so
        // unknown services sort after all known ones.
        switch (serviceName) {
            case "LEXUS_OWNERS_CARD": {
                n = 1;
                break;
            }
            case "G-LINK_LITE": {
                n = 2;
                break;
            }
            case "T-CONNECT": {
                n = 3;
                break;
            }
            case "SUBARU": {
                n = 4;
                break;
            }
            default: {
                n = 5;
                break;
            }
        }
        final Integer priority1 = n;
        Object item2 = o2;
        final String serviceName2 = ((CarIdentificationInfo) item2).serviceName;
        Integer n2;
        switch (serviceName2) {
            case "LEXUS_OWNERS_CARD": {
                n2 = 1;
                break;
            }
            case "G-LINK_LITE": {
                n2 = 2;
                break;
            }
            case "T-CONNECT": {
                n2 = 3;
                break;
            }
            case "SUBARU": {
                n2 = 4;
                break;
            }
            default: {
                n2 = 5;
                break;
            }
        }
        final Integer priority2 = n2;
        // The smaller rank sorts first: a tie between the second and fourth listed names compares
        // 2 with 4 and gives a negative result.
        return ComparisonsKt.compareValues(priority1, priority2);
    }
}
