/*
 * Immutable snapshot of one air-conditioning reservation: two int fields and up to three optional
 * sub-caches (one-time, repetition, remote HVAC), built either from the response object or from
 * values. The response constructor converts each sub-object the response carries into its cache
 * type and leaves absent ones null. equals and hashCode cover the same five fields in the same
 * order, so equal snapshots hash alike.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_AirConditioningReservation;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_Onetime;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_RemoteHvac;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_Repetition;
import kotlin.jvm.internal.Intrinsics;

public final class ConvAirConditioningReservationCache {
    public final int reservationNo;
    public final int activeStatus;
    public final ConvOnetimeCache onetime;
    public final RepetitionCache repetition;
    public final RemoteHvacCache remoteHvac;

    /**
     * Precondition: airConditioning must be non-null, and this is checked first, so a null fails
     * with the parameter name before any getter runs. Each sub-object is wrapped only when the
     * response carries it, so a missing one is stored as null rather than as an empty cache.
     */
    public ConvAirConditioningReservationCache(FUNC172Conv_AirConditioningReservation airConditioning) {
        Intrinsics.checkNotNullParameter(airConditioning, "airConditioning");
        int reservationNo = airConditioning.getReservationNo();
        int activeStatus = airConditioning.getActiveStatus();
        FUNC172Conv_Onetime onetime = airConditioning.getOnetime();
        ConvOnetimeCache onetimeCache = onetime != null ? new ConvOnetimeCache(onetime) : null;
        FUNC172Conv_Repetition repetition = airConditioning.getRepetition();
        RepetitionCache repetitionCache = repetition != null ? new RepetitionCache(repetition) : null;
        FUNC172Conv_RemoteHvac remoteHvac = airConditioning.getRemoteHvac();
        RemoteHvacCache remoteHvacCache = remoteHvac != null ? new RemoteHvacCache(remoteHvac) : null;
        this.reservationNo = reservationNo;
        this.activeStatus = activeStatus;
        this.onetime = onetimeCache;
        this.repetition = repetitionCache;
        this.remoteHvac = remoteHvacCache;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so this is a 31-based fold in which a null
        // part counts as 0. For example, reservationNo 2, activeStatus 1 and all three parts null
        // give (2*31+1)*31*31*31 = 1876833.
        int result = Integer.hashCode(this.reservationNo) * 31;
        int hash = (Integer.hashCode(this.activeStatus) + result) * 31;
        ConvOnetimeCache onetimeHash = this.onetime;
        int onetimeResult = hash + (onetimeHash == null ? 0 : onetimeHash.hashCode());
        onetimeResult *= 31;
        RepetitionCache repetitionHash = this.repetition;
        int repetitionResult = onetimeResult + (repetitionHash == null ? 0 : repetitionHash.hashCode());
        repetitionResult *= 31;
        RemoteHvacCache remoteHvacHash = this.remoteHvac;
        return repetitionResult + (remoteHvacHash == null ? 0 : remoteHvacHash.hashCode());
    }

    @Override
    public final String toString() {
        return "FUNC173Conv_OpeEConacReservationGetCache(reservationNo=" + 
            this.reservationNo + ", activeStatus=" + 
            this.activeStatus + ", onetime=" + 
            this.onetime + ", repetition=" + 
            this.repetition + ", remoteHvac=" + 
            this.remoteHvac + ")";
    }

    /**
     * Stores the values as given, with no null check, so any of the three parts may be null here
     * too.
     */
    public ConvAirConditioningReservationCache(
        int reservationNo,
        int activeStatus,
        ConvOnetimeCache onetime,
        RepetitionCache repetition,
        RemoteHvacCache remoteHvac
    ) {
        this.reservationNo = reservationNo;
        this.activeStatus = activeStatus;
        this.onetime = onetime;
        this.repetition = repetition;
        this.remoteHvac = remoteHvac;
    }

    /**
     * The int fields compare by value. The three parts go through Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise uses the part's own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConvAirConditioningReservationCache)) return false;
        ConvAirConditioningReservationCache other = (ConvAirConditioningReservationCache) obj;
        if (this.reservationNo != other.reservationNo) return false;
        if (this.activeStatus != other.activeStatus) return false;
        if (!Intrinsics.areEqual(this.onetime, other.onetime)) return false;
        if (!Intrinsics.areEqual(this.repetition, other.repetition)) return false;
        if (!Intrinsics.areEqual(this.remoteHvac, other.remoteHvac)) return false;
        return true;
    }
}
