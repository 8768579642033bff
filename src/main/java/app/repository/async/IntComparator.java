/*
 * Compares two boxed numbers by their int values, narrowing any wider or fractional value first.
 */
package app.repository.async;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Int比較
public final class IntComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Number) a).intValue(), ((Number) b).intValue());
    }

}
