/*
 * Cached one-time reservation time: a required date string plus hours and minutes, built from the
 * response or from values, with value-based equality over all three.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_Onetime;

public final class ConvOnetimeCache {
    public final String date;
    public final int hours;
    public final int minutes;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConvOnetimeCache)) {
            return false;
        }
        ConvOnetimeCache onetimeCache2 = (ConvOnetimeCache) other;
        // The date uses a null-safe comparison and hours and minutes compare by value: the same
        // three fields that hashCode folds.
        return Intrinsics.areEqual(this.date, onetimeCache2.date) && this.hours == onetimeCache2.hours && this.minutes == onetimeCache2.minutes;
    }

    @Override
    public int hashCode() {
        // Example: hours 7 and minutes 30 give (dateHash*31 + 7)*31 + 30. date is never null here
        // because both constructors check it.
        return (((this.date.hashCode() * 31) + this.hours) * 31) + this.minutes;
    }

    @Override
    public String toString() {
        return "FUNC173Conv_OnetimeCache(onetime_date=" + this.date + ", onetime_hours=" + this.hours + ", onetime_minutes=" + this.minutes + ")";
    }

    public ConvOnetimeCache(FUNC172Conv_Onetime onetime) {
        String date = onetime.getDate();
        int hours = onetime.getHours();
        int minutes = onetime.getMinutes();
        // Throws when the response has no date, so an instance never holds a null date.
        Intrinsics.checkNotNull(date, "onetime_date");
        this.date = date;
        this.hours = hours;
        this.minutes = minutes;
    }

    public ConvOnetimeCache(String onetime_date, int hours, int minutes) {
        Intrinsics.checkNotNull(onetime_date, "onetime_date");
        this.date = onetime_date;
        this.hours = hours;
        this.minutes = minutes;
    }
}
