/*
 * Wraps an event's parameter Bundle so it can be read by key, iterated over its keys and written
 * to a Parcel in SafeParcel form.
 */
package app.config;

import app.lifecycle.ParamKeyIterator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;


import parcelable.AbstractParcelable;

import java.util.Iterator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EventParams extends AbstractParcelable implements Iterable<String> {
    public static final Parcelable.Creator<EventParams> CREATOR = new MapRouteHandle();
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Reads the "value" key; Bundle.getDouble gives 0.0 when it is absent or not a double.
     */
    public final Double getDoubleValue() {
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    /**
     * Same key with Bundle.getLong, which defaults to 0.
     */
    public final Long getLongValue() {
        return Long.valueOf(this.bundle.getLong("value"));
    }

    /**
     * A shallow copy, so adding or removing keys on the result leaves this bundle unchanged.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    public final Object getObject(String str) {
        return this.bundle.get(str);
    }

    @Override
    public final Iterator iterator() {
        return new ParamKeyIterator(this);
    }

    public final String getString(String str) {
        // Null when the key is absent or its value is not a String.
        return this.bundle.getString(str);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position is kept so finishObjectHeader can write the object's length; the
        // bundle copy is written as field 2.
        int hBDYE = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, copyBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, hBDYE);
    }
}
