/*
 * Holds the five string navigation arguments of the car position screen and rebuilds them from a
 * Bundle. fromBundle checks the keys in a fixed order (title, category, checkDate, latitude,
 * longitude) and throws IllegalArgumentException at the first key that is missing or null. The one
 * exception is an absent checkDate, which falls back to a pattern string. The values then go to
 * the constructor, whose parameter order differs from the field order, and equals, hashCode and
 * toString each cover all five values.
 */
package app.carposition;

import android.os.Bundle;

import app.qrfragment.BundleArgsHelper;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class CarPositionFragmentArgs implements NavArgs {
    public final String category;
    public final String checkDate;
    public final String latitude;
    public final String longitude;
    public final String title;

    /**
     * Because the checks are nested, the thrown message always names the earliest failing key: a
     * bundle with title and category but neither latitude nor longitude reports latitude. A key
     * that is present but holds null is reported as a null value, while an absent key is reported
     * as missing.
     */
    public static final CarPositionFragmentArgs fromBundle(Bundle bundle) {
        // checkDate is the only optional argument, and this pattern text becomes its value only
        // when the key is absent; a checkDate key that is present but null still throws.
        String defaultCheckDate = "yyyyMMdd";
        // The presence of title is checked through BundleArgsHelper, while every later key uses
        // bundle.containsKey directly.
        if (BundleArgsHelper.containsKey(bundle, "bundle", CarPositionFragmentArgs.class, "title")) {
            String title = bundle.getString("title");
            if (title != null) {
                if (bundle.containsKey("category")) {
                    String category = bundle.getString("category");
                    if (category != null) {
                        String checkDate;
                        if (bundle.containsKey("checkDate")) {
                            checkDate = bundle.getString("checkDate");
                            if (checkDate == null) {
                                throw new IllegalArgumentException("Argument \"checkDate\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            checkDate = defaultCheckDate;
                        }
                        if (bundle.containsKey("latitude")) {
                            String latitude = bundle.getString("latitude");
                            if (latitude != null) {
                                if (bundle.containsKey("longitude")) {
                                    String longitude = bundle.getString("longitude");
                                    if (longitude != null) {
                                        // Arguments go in constructor order (title, category,
                                        // latitude, longitude, checkDate), not in the order they
                                        // were read.
                                        return new CarPositionFragmentArgs(title, category, latitude, longitude, checkDate);
                                    }
                                    throw new IllegalArgumentException("Argument \"longitude\" is marked as non-null but was passed a null value.");
                                }
                                throw new IllegalArgumentException("Required argument \"longitude\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Argument \"latitude\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"latitude\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }

    public CarPositionFragmentArgs(String title, String category, String latitude, String longitude, String checkDate) {
        this.title = title;
        this.category = category;
        this.latitude = latitude;
        this.longitude = longitude;
        this.checkDate = checkDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarPositionFragmentArgs)) {
            return false;
        }
        CarPositionFragmentArgs other = (CarPositionFragmentArgs) obj;
        // Compares all five fields by value, so two instances built from the same bundle values
        // are equal.
        return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.latitude, other.latitude) && Intrinsics.areEqual(this.longitude, other.longitude) && Intrinsics.areEqual(this.checkDate, other.checkDate);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier in the order title, category, latitude,
        // longitude, checkDate. It calls hashCode on each field directly, so it relies on the
        // non-null values that fromBundle guarantees and throws on an instance constructed with a
        // null.
        return (((((((this.title.hashCode() * 31) + this.category.hashCode()) * 31) + this.latitude.hashCode()) * 31) + this.longitude.hashCode()) * 31) + this.checkDate.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MU71_09_CarPositionFragmentArgs(title=");
        sb.append(this.title);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", checkDate=");
        sb.append(this.checkDate);
        sb.append(')');
        return sb.toString();
    }
}
