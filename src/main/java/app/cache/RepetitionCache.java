/*
 * Records a weekly repetition as one comma-separated week string plus hour and minute integers. It
 * is built either from a converted repetition object or from the three values directly.
 */
package app.cache;

import kotlin.collections.CollectionsKt;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_Repetition;
import kotlin.jvm.internal.Intrinsics;

public final class RepetitionCache {

    public final String week;

    public final int hours;

    public final int minutes;

    /**
     * joinToString uses ", " as the separator, empty prefix and suffix, and limit -1, meaning no
     * truncation, so the "..." marker never appears. A week list of MON and TUE becomes "MON,
     * TUE", and an empty list becomes "".
     */
    public RepetitionCache(FUNC172Conv_Repetition body) {
        this(CollectionsKt.joinToString(body.getWeek(), ", ", "", "", -1, "...", null), body.getHours(), body.getMinutes());
    }

    public String toString() {
        return "FUNC173Conv_RepetitionCache(" + "repetition_week=" + this.week + ", " + "repetition_hours=" + this.hours + ", repetition_minutes=" + this.minutes + ")";
    }

    public RepetitionCache(String week, int hours, int minutes) {
        Intrinsics.checkNotNullParameter(week, "repetition_week");
        this.week = week;
        this.hours = hours;
        this.minutes = minutes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RepetitionCache)) {
            return false;
        } else if (!Intrinsics.areEqual(this.week, ((RepetitionCache)other).week)) {
            return false;
        } else if (this.hours != ((RepetitionCache)other).hours) {
            return false;
        } else {
            return this.minutes == ((RepetitionCache)other).minutes;
        }
    }

    /**
     * For week "" (hash 0), hours 7 and minutes 30 the result is (0*31 + 7)*31 + 30 = 247.
     */
    public int hashCode() {
        int result = this.week.hashCode();
        result = result * 31 + Integer.hashCode(this.hours);
        return result * 31 + Integer.hashCode(this.minutes);
    }
}
