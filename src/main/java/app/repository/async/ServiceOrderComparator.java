/*
 * Orders car identification entries by authorityType in natural order, with null ranking before
 * any non-null value.
 */
package app.repository.async;

import auth.model.CarIdentificationInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// authorityType で比較
public final class ServiceOrderComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((CarIdentificationInfo) o1).authorityType, ((CarIdentificationInfo) o2).authorityType);
    }

}
