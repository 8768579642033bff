/*
 * Carries the weekday integer passed to a navigation destination, read from its argument Bundle,
 * with value equality on that integer.
 */
package app.draletra;

import android.os.Bundle;

import app.qrfragment.BundleArgsHelper;

import androidx.navigation.NavArgs;


public final class ZalraLioSelectWeekArgs implements NavArgs {
    public final int weekParam;

    public static final ZalraLioSelectWeekArgs fromBundle(Bundle bundle) {
        // There is no default, so a bundle without weekParam is rejected instead of silently
        // reading getInt's 0.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", ZalraLioSelectWeekArgs.class, "weekParam")) {
            throw new IllegalArgumentException("Required argument \"weekParam\" is missing and does not have an android:defaultValue");
        }
        int weekParam = bundle.getInt("weekParam");
        return new ZalraLioSelectWeekArgs(weekParam);
    }

    @Override
    public final String toString() {
        return "MU76_04_ChargeReserveSelectWeek18PhvFragmentArgs(weekParam=" + weekParam + ")";
    }

    public ZalraLioSelectWeekArgs(int weekParam) {
        this.weekParam = weekParam;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZalraLioSelectWeekArgs)) {
            return false;
        }
        ZalraLioSelectWeekArgs other = (ZalraLioSelectWeekArgs) o;
        // Equality and hash use only weekParam, so two instances with the same weekday are
        // interchangeable.
        return weekParam == other.weekParam;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(weekParam);
    }
}
