/*
 * Navigation arguments for the past safe report screen: a single required, non-null LocalDate read
 * from a Bundle under the key "date". fromBundle checks that the key is present and its value is
 * non-null, and throws IllegalArgumentException otherwise. Equality, hash and string form all
 * depend only on the date.
 */
package app.torsarel.pastsafe;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.memory.MessageFormatter;

import app.qrfragment.BundleArgsHelper;

import java.io.Serializable;
import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class PastSafeReportFragmentArgs implements NavArgs {
    public final LocalDate date;

    public PastSafeReportFragmentArgs(LocalDate localDate) {
        this.date = localDate;
    }

    public static final PastSafeReportFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails at once, because the argument has no default value to fall back on.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", PastSafeReportFragmentArgs.class, "date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        // LocalDate implements Serializable, so this type check passes and the entry is read back
        // directly.
        if (!Parcelable.class.isAssignableFrom(LocalDate.class) && !Serializable.class.isAssignableFrom(LocalDate.class)) {
            throw new UnsupportedOperationException(MessageFormatter.format(LocalDate.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        LocalDate localDate = (LocalDate) bundle.get("date");
        // A key that is present but holds null is rejected separately from a missing key, and the
        // two messages tell these cases apart.
        if (localDate != null) {
            return new PastSafeReportFragmentArgs(localDate);
        }
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PastSafeReportFragmentArgs)) {
            return false;
        }
        PastSafeReportFragmentArgs pastSafeReportFragmentArgs = (PastSafeReportFragmentArgs) other;
        if (!Intrinsics.areEqual(this.date, pastSafeReportFragmentArgs.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "MU09_11_TorsaRelPastSafeReportFragmentArgs(date=" + this.date + ")";
    }
}
