/*
 * Navigation argument holder carrying one required LocalDate. fromBundle rebuilds it from a Bundle
 * and throws rather than returning null when the date is absent or null; equality and hash use the
 * date alone.
 */
package app.jalritix.yearlygraph;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import app.memory.MessageFormatter;
import app.qrfragment.BundleArgsHelper;

import java.io.Serializable;
import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class YearlyGraphFragmentArgs implements NavArgs {
    public final LocalDate date;

    public static final YearlyGraphFragmentArgs fromBundle(Bundle bundle) {
        // A missing key throws IllegalArgumentException, since the argument has no default value.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", YearlyGraphFragmentArgs.class, "date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        // LocalDate implements Serializable, so this check passes and the value can be read with
        // bundle.get and a cast.
        if (!Parcelable.class.isAssignableFrom(LocalDate.class) && !Serializable.class.isAssignableFrom(LocalDate.class)) {
            throw new UnsupportedOperationException(MessageFormatter.concat(LocalDate.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        LocalDate localDate = (LocalDate) bundle.get("date");
        // A key present with a null value is rejected as well, so an instance built here always
        // has a date.
        if (localDate != null) {
            return new YearlyGraphFragmentArgs(localDate);
        }
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
    }

    public YearlyGraphFragmentArgs(LocalDate localDate) {
        this.date = localDate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearlyGraphFragmentArgs)) {
            return false;
        }
        YearlyGraphFragmentArgs yearlyGraphFragmentArgs = (YearlyGraphFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.date, yearlyGraphFragmentArgs.date)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Requires date to be non-null; instances made by fromBundle meet that.
        return this.date.hashCode();
    }

    public String toString() {
        return "MU08_32_YearlyGraphFragmentArgs(date=" + this.date + ")";
    }
}
