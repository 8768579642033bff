/*
 * Holds one month's fuel economy entry as an immutable value. It has five required strings for the
 * group, id, year, month and combined year-month, plus an optional monthly average. The
 * constructor enforces the non-null fields. hashCode relies on that by calling hashCode on them
 * directly and guards only the average.
 */
package app.cache;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <h1>月別燃費情報取得レスポンスキャッシュ</h1>
 */
public final class FuelEconomyHistoryMonthCache {

    /**
     * 記録グループ名
     */
    @NonNull
    public final String groupName;

    /**
     * ユニークID
     */
    @NonNull
    public final String relationId;

    /**
     * 対象年
     */
    @NonNull
    public final String targetYear;

    /**
     * 対象月
     */
    @NonNull
    public final String targetMonth;

    /**
     * 月平均燃費
     */
    @Nullable
    public final String monthAverageFuelEfficiency;

    /**
     * 対象年月
     */
    @NonNull
    public final String targetYearMonth;

    /**
     * 1つの月別燃費情報を定義します。
     * @param groupName 記録グループ名
     * @param relationId ユニークID
     * @param targetYear 対象年
     * @param targetMonth 対象月
     * @param monthAverageFuelEfficiency 月平均燃費
     * @param targetYearMonth 対象年月
     */
    public FuelEconomyHistoryMonthCache(@NonNull String groupName,
                                        @NonNull String relationId,
                                        @NonNull String targetYear,
                                        @NonNull String targetMonth,
                                        @Nullable String monthAverageFuelEfficiency,
                                        @NonNull String targetYearMonth) {

        super();

        // A null required argument throws a NullPointerException whose message is the parameter
        // name. The average is left unchecked and may be null.
        Objects.requireNonNull(groupName, "groupName");
        Objects.requireNonNull(relationId, "relationId");
        Objects.requireNonNull(targetYear, "targetYear");
        Objects.requireNonNull(targetMonth, "targetMonth");
        Objects.requireNonNull(targetYearMonth, "targetYearMonth");
        // Year, month and combined year-month are stored independently, with no check that they
        // agree, so equals compares all three separately.
        this.groupName = groupName;
        this.relationId = relationId;
        this.targetYear = targetYear;
        this.targetMonth = targetMonth;
        this.monthAverageFuelEfficiency = monthAverageFuelEfficiency;
        this.targetYearMonth = targetYearMonth;
    }

    @Override
    public int hashCode() {
        int result = groupName.hashCode();
        result = 31 * result + relationId.hashCode();
        result = 31 * result + targetYear.hashCode();
        result = 31 * result + targetMonth.hashCode();
        // A null average still contributes 0 at its fifth position, so targetYearMonth is
        // multiplied by 31 once more after it either way.
        result = 31 * result + (monthAverageFuelEfficiency != null ? monthAverageFuelEfficiency.hashCode() : 0);
        result = 31 * result + targetYearMonth.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The printed label is a fixed literal, not derived from the class name.
        return "FUNC338_EconnectGetFueleconomyInfoHistoryMonthHistoryListResponseCache(" +
                "groupName=" + groupName +
                ", relationId=" + relationId +
                ", targetYear=" + targetYear +
                ", targetMonth=" + targetMonth +
                ", monthAverageFuelEfficiency=" + monthAverageFuelEfficiency +
                ", targetYearMonth=" + targetYearMonth +
                ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FuelEconomyHistoryMonthCache)) return false;
        FuelEconomyHistoryMonthCache that = (FuelEconomyHistoryMonthCache) o;
        // The && chain stops at the first mismatch, and Objects.equals lets a null average equal
        // only another null average.
        return Objects.equals(this.groupName, that.groupName) &&
                Objects.equals(this.relationId, that.relationId) &&
                Objects.equals(this.targetYear, that.targetYear) &&
                Objects.equals(this.targetMonth, that.targetMonth) &&
                Objects.equals(this.monthAverageFuelEfficiency, that.monthAverageFuelEfficiency) &&
                Objects.equals(this.targetYearMonth, that.targetYearMonth);
    }
}
