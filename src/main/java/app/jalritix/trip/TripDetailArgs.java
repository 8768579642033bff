/*
 * Navigation arguments for the trip detail screen: a non-null trip date and trip id. fromBundle
 * validates that both keys are present and non-null, throwing IllegalArgumentException otherwise,
 * and builds the instance. equals and hashCode compare both fields, so two args with the same date
 * and trip id are interchangeable.
 */
package app.jalritix.trip;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.memory.MessageFormatter;
import app.qrfragment.BundleArgsHelper;

import java.io.Serializable;
import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class TripDetailArgs implements NavArgs {
    public final LocalDate date;
    
    public final String tripId;
    
    public TripDetailArgs(LocalDate date, String tripId) {
        super();
        this.date = date;
        this.tripId = tripId;
    }
    
    public static final TripDetailArgs fromBundle(Bundle bundle) {
        // The date key must be present; there is no default value to fall back on.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", TripDetailArgs.class, "date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        // LocalDate implements Serializable, so this check passes and does not throw.
        if (!Parcelable.class.isAssignableFrom(LocalDate.class) && !Serializable.class.isAssignableFrom(LocalDate.class)) {
            throw new UnsupportedOperationException(MessageFormatter.format(LocalDate.class.getName(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Read with the untyped get and cast, since LocalDate is stored as a Serializable rather
        // than a typed bundle value.
        LocalDate date = (LocalDate) bundle.get("date");
        if (date == null) {
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("tripId")) {
            throw new IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue");
        }
        // A present key holding null still fails the non-null check below.
        String tripId = bundle.getString("tripId");
        if (tripId == null) {
            throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
        }
        return new TripDetailArgs(date, tripId);
    }
    
    @Override()
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof TripDetailArgs)) {
            return false;
        }
        TripDetailArgs other = (TripDetailArgs) p0;
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tripId, other.tripId)) {
            return false;
        }
        return true;
    }
    
    @Override()
    public final int hashCode() {
        // Combines both fields as date hash * 31 + tripId hash, consistent with equals.
        int i = this.date.hashCode() * 31;
        return this.tripId.hashCode() + i;
    }
    
    @Override()
    public final String toString() {
        LocalDate date = this.date;
        String tripId = this.tripId;
        return "MU08_50_TripDetailFragmentArgs(date=" + date + ", tripId=" + tripId + ")";
    }
}
