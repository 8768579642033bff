/*
 * Orders FUNC172_AirConditioningReservation responses by getReservationNo(), with null numbers
 * sorting first through compareValues; an element of any other type makes the cast throw
 * ClassCastException.
 */
package airconditioner.reserve;

import java.util.Comparator;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_AirConditioningReservation;

import kotlin.comparisons.ComparisonsKt;

/**
 * DTO の "reservationNo" 属性で比較を行う。
 */
public final class ReservationNoComparator<T> implements Comparator {
    @Override public final int compare(Object obj1, Object obj2) {
        return ComparisonsKt.compareValues(((FUNC172_AirConditioningReservation) obj1).getReservationNo(),
                ((FUNC172_AirConditioningReservation) obj2).getReservationNo());
    }
}
