/*
 * Holds an immutable snapshot of one reservation record: a number, a status and two optional
 * setting groups. One constructor reads these out of a response object and wraps each nested
 * setting object in its own cache type. The other constructor takes ready-made values. equals and
 * hashCode compare all four fields, so two snapshots built from matching data count as equal.
 */
package app.cache;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_AirConditioningReservation;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_Onetime;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_Repetition;

public final class AirConditioningReservationCache {

    /** 予約番号 */
    public final int reservationNo;

    /** 実施状態 */
    public final int activeStatus;

    /** 1度のみの設定情報 */
    public final @Nullable OnetimeCache onetime;

    /** 定期の設定情報 */
    public final @Nullable RepetitionWithStatusCache repetition;

    /**
     * Rejects a null response up front, then reads each value into locals and assigns the final
     * fields only at the end. A missing onetime or repetition part stays null rather than becoming
     * an empty wrapper, so null here means the part was absent in the response.
     */
    public AirConditioningReservationCache(@NonNull FUNC172_AirConditioningReservation airConditioning) {
        super();
        Objects.requireNonNull(airConditioning, "airConditioning == null.");

        final int reservationNo = airConditioning.getReservationNo();
        final int activeStatus = airConditioning.getActiveStatus();
        final @Nullable FUNC172_Onetime onetime = airConditioning.getOnetime();
        final @Nullable OnetimeCache onetimeCache;
        if (onetime != null) {
            onetimeCache = new OnetimeCache(onetime);
        } else {
            onetimeCache = null;
        }
        final @Nullable FUNC172_Repetition repetition = airConditioning.getRepetition();
        final @Nullable RepetitionWithStatusCache repetitionCache2;
        if (repetition != null) {
            repetitionCache2 = new RepetitionWithStatusCache(repetition);
        } else {
            repetitionCache2 = null;
        }

        this.reservationNo = reservationNo;
        this.activeStatus = activeStatus;
        this.onetime = onetimeCache;
        this.repetition = repetitionCache2;
    }

    /**
     * Stores the values as given, with no null checks or validation, and either setting part may
     * be null.
     */
    public AirConditioningReservationCache(int reservationNo,
                                           int activeStatus,
                                           @Nullable OnetimeCache onetime,
                                           @Nullable RepetitionWithStatusCache repetition) {
        super();

        this.reservationNo = reservationNo;
        this.activeStatus = activeStatus;
        this.onetime = onetime;
        this.repetition = repetition;
    }

    @Override
    public int hashCode() {

        // Folds the fields with the multiply-by-31 scheme in the same order equals tests them, and
        // a null part counts as 0. For example, reservationNo 1, activeStatus 2 and both parts
        // null give 1, then 33, then 1023, then 31713.
        int result = Integer.hashCode(reservationNo);
        result = 31 * result + Integer.hashCode(activeStatus);
        result = 31 * result + (onetime != null ? onetime.hashCode() : 0);
        result = 31 * result + (repetition != null ? repetition.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {

        // The label is a fixed literal, so it does not change if the class is renamed.
        return "FUNC173_OpeEConacReservationGetCache("
                + "reservationNo=" + reservationNo
                + ", activeStatus=" + activeStatus
                + ", onetime=" + onetime
                + ", repetition=" + repetition
                + ")";
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof AirConditioningReservationCache)) {
            return false;
        }

        AirConditioningReservationCache that = (AirConditioningReservationCache) o;
        if (reservationNo != that.reservationNo) {
            return false;
        }
        if (activeStatus != that.activeStatus) {
            return false;
        }
        // Objects.equals treats two null parts as equal and otherwise defers to the part type's
        // own equals.
        if (!Objects.equals(onetime, that.onetime)) {
            return false;
        }
        return Objects.equals(repetition, that.repetition);
    }
}
