/*
 * Wraps a single reservation number as an immutable value, taken either from a BriviMexReservation
 * or from a plain int. Equality, hashing and the string form depend on that number alone, so two
 * instances built either way with the same number are equal.
 */
package app.cache3;

import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.BriviMexReservation;
import kotlin.jvm.internal.Intrinsics;

public final class BriviMexReservationCache {
    public final int reservationNum;

    public BriviMexReservationCache(BriviMexReservation briviMexReservation) {
        // Throws before any field is read when the reservation passed in is null.
        Intrinsics.checkNotNullParameter(briviMexReservation, "briviMexReservation");
        this.reservationNum = briviMexReservation.getReservationNum();
    }

    public String toString() {
        return "BriviMexReservationCache(reservationNum=" + this.reservationNum + ")";
    }

    public BriviMexReservationCache(int i) {
        this.reservationNum = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BriviMexReservationCache)) {
            return false;
        }
        if (this.reservationNum != ((BriviMexReservationCache) obj).reservationNum) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.reservationNum);
    }

    public final int getReservationNum() {
        return reservationNum;
    }
}
