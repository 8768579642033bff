/*
 * Holds eight optional Integer settings, for the two defoggers, the mirror heater, four seat
 * heaters and the steering heater, as an immutable value. The no-argument constructor delegates
 * with all nulls, which gives an instance with nothing set, while the full constructor stores each
 * value as given. equals and hashCode both treat null as a distinct value and process the fields
 * in the same order, so equal instances share a hash.
 */
package app.cache;

import androidx.annotation.Nullable;
import java.util.Objects;

public final class RepetitionOptionCache {

    /**
     * フロントデフォガー.
     */
    @Nullable
    public final Integer frontDefogger;

    /**
     * リアデフォガー.
     */
    @Nullable
    public final Integer rearDefogger;

    /**
     * ミラーヒーター.
     */
    @Nullable
    public final Integer mirrorHeater;

    /**
     * 前運転席シートヒーター.
     */
    @Nullable
    public final Integer frontDriverSeatHeater;

    /**
     * 前助手席シートヒーター.
     */
    @Nullable
    public final Integer frontPassengerSeatHeater;

    /**
     * 後部運転席シートヒーター.
     */
    @Nullable
    public final Integer rearDriverSeatHeater;

    /**
     * 後部助手席シートヒーター.
     */
    @Nullable
    public final Integer rearPassengerSeatHeater;

    /**
     * ステアリングヒーター.
     */
    @Nullable
    public final Integer steeringHeater;

    /**
     * デフォルトコンストラクタ.
     */
    public RepetitionOptionCache() {
        // Because it delegates with eight nulls, a default instance equals any other instance
        // whose fields are all null, and its hash is 0.
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * コンストラクタ.
     *
     * @param frontDefogger フロントデフォガー
     * @param rearDefogger リアデフォガー
     * @param mirrorHeater ミラーヒーター
     * @param frontDriverSeatHeater 前運転席シートヒーター
     * @param frontPassengerSeatHeater 前助手席シートヒーター
     * @param rearDriverSeatHeater 後部運転席シートヒーター
     * @param rearPassengerSeatHeater 後部助手席シートヒーター
     * @param steeringHeater ステアリングヒーター
     */
    public RepetitionOptionCache(@Nullable Integer frontDefogger,
                                 @Nullable Integer rearDefogger,
                                 @Nullable Integer mirrorHeater,
                                 @Nullable Integer frontDriverSeatHeater,
                                 @Nullable Integer frontPassengerSeatHeater,
                                 @Nullable Integer rearDriverSeatHeater,
                                 @Nullable Integer rearPassengerSeatHeater,
                                 @Nullable Integer steeringHeater) {
        // Values are stored as given, with no range check; null marks a setting that is not
        // present.
        this.frontDefogger = frontDefogger;
        this.rearDefogger = rearDefogger;
        this.mirrorHeater = mirrorHeater;
        this.frontDriverSeatHeater = frontDriverSeatHeater;
        this.frontPassengerSeatHeater = frontPassengerSeatHeater;
        this.rearDriverSeatHeater = rearDriverSeatHeater;
        this.rearPassengerSeatHeater = rearPassengerSeatHeater;
        this.steeringHeater = steeringHeater;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The printed names carry a repetition_ prefix and a FUNC173 label, so they differ from
        // the field names.
        return "FUNC173_Repetition_OptionCache(" +
                "repetition_frontDefogger=" + frontDefogger +
                ", repetition_rearDefogger=" + rearDefogger +
                ", repetition_mirrorHeater=" + mirrorHeater +
                ", repetition_frontDriverSeatHeater=" + frontDriverSeatHeater +
                ", repetition_frontPassengerSeatHeater=" + frontPassengerSeatHeater +
                ", repetition_rearDriverSeatHeater=" + rearDriverSeatHeater +
                ", repetition_rearPassengerSeatHeater=" + rearPassengerSeatHeater +
                ", repetition_steeringHeater=" + steeringHeater +
                ")";
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(final Object o) {
        // Objects.equals gives true when both sides are null and otherwise compares the Integer
        // values rather than the references, so two separately boxed equal numbers match.
        if (this == o) return true;
        if (!(o instanceof RepetitionOptionCache)) return false;
        // The chain stops at the first differing field because && short-circuits.
        return Objects.equals(this.frontDefogger, ((RepetitionOptionCache) o).frontDefogger) &&
                Objects.equals(this.rearDefogger, ((RepetitionOptionCache) o).rearDefogger) &&
                Objects.equals(this.mirrorHeater, ((RepetitionOptionCache) o).mirrorHeater) &&
                Objects.equals(this.frontDriverSeatHeater, ((RepetitionOptionCache) o).frontDriverSeatHeater) &&
                Objects.equals(this.frontPassengerSeatHeater, ((RepetitionOptionCache) o).frontPassengerSeatHeater) &&
                Objects.equals(this.rearDriverSeatHeater, ((RepetitionOptionCache) o).rearDriverSeatHeater) &&
                Objects.equals(this.rearPassengerSeatHeater, ((RepetitionOptionCache) o).rearPassengerSeatHeater) &&
                Objects.equals(this.steeringHeater, ((RepetitionOptionCache) o).steeringHeater);
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        // Starts from the first field's hash, or 0 for null; Integer.hashCode is the int value
        // itself, so an instance with only steeringHeater = 1 set hashes to 1.
        int result = frontDefogger != null ? frontDefogger.hashCode() : 0;
        result = 31 * result + (rearDefogger != null ? rearDefogger.hashCode() : 0);
        result = 31 * result + (mirrorHeater != null ? mirrorHeater.hashCode() : 0);
        result = 31 * result + (frontDriverSeatHeater != null ? frontDriverSeatHeater.hashCode() : 0);
        result = 31 * result + (frontPassengerSeatHeater != null ? frontPassengerSeatHeater.hashCode() : 0);
        result = 31 * result + (rearDriverSeatHeater != null ? rearDriverSeatHeater.hashCode() : 0);
        result = 31 * result + (rearPassengerSeatHeater != null ? rearPassengerSeatHeater.hashCode() : 0);
        // Each step multiplies by 31 with silent int overflow; with only frontDefogger = 1 set,
        // the result is 31^7 = 27512614111, which wraps to 1742810335.
        result = 31 * result + (steeringHeater != null ? steeringHeater.hashCode() : 0);
        return result;
    }

}
