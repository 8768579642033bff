/*
 * Orders TripTrack objects by tripId using compareValues, so a null tripId sorts before any other
 * value.
 */
package app.aldabex;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.carlog.TripTrack;

public final class TripComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
	      return ComparisonsKt.compareValues(((TripTrack)a).tripId, ((TripTrack)b).tripId);
	   }
}
