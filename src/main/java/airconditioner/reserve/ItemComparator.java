/*
 * Orders AirConditioningReservationCache entries by reservationNo; a null number sorts before any
 * non-null one, and any other element type makes the cast throw ClassCastException.
 */
package airconditioner.reserve;

import app.cache.AirConditioningReservationCache;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * DTO の "reservationNo" 属性で比較を行う。
 */
public final class ItemComparator<T> implements Comparator {
  @Override public final int compare(Object obj1, Object obj2) {
    return ComparisonsKt.compareValues(((AirConditioningReservationCache) obj1).reservationNo,
        ((AirConditioningReservationCache) obj2).reservationNo);
  }
}
