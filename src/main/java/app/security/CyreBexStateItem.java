/*
 * Holds a type string, a data string, two int values and two flags as a parcelable value. equals
 * and hashCode both use all six fields, and toString prints them. writeToParcel writes the fields
 * in the order type, data, the two ints and then the flags, and the nested creator reads them back
 * in that same order, so the two must change together. The no-argument constructor passes a mask
 * with every bit set, so each field takes its default of an empty string, zero or false.
 */
package app.security;

import hashing.StringHashCombiner;

import app.memory.StringConcat5;

import HashUtil.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CyreBexStateItem implements Parcelable {

    /**
     * data is the only field that can be reassigned, and it feeds equals and hashCode, so
     * reassigning it changes the object's hash.
     */
    public String data;
    public final int cancelPropriety;

    public final boolean isNecessaryAuth;
    public final int remoteControlPropriety;

    public final boolean section;


    public final String type;



    /**
     * Folds type, data, remoteControlPropriety and cancelPropriety through the combiner helpers
     * with multiplier 31, then the two flags as 1 or 0. It uses the same fields that equals
     * compares, so equal objects get equal hashes.
     */
    public int hashCode() {
        int hash = HashCombiner.combineHash(
                this.cancelPropriety,





                HashCombiner.combineHash(
                        this.remoteControlPropriety,






                        StringHashCombiner
                                .combineHash(
                                        this.data,

                                        31
                                                * this.type.hashCode(),
                                        31),
                        31),
                31);
        // Each flag adds 1 or 0 before the next multiply: with a combined value of 10, section
        // true and isNecessaryAuth false give (10 + 1) * 31 + 0 = 341. Overflow wraps silently.
        hash = (hash + (this.section ? 1 : 0)) * 31;
        return hash + (this.isNecessaryAuth ? 1 : 0);
    }

    @Override
    public String toString() {
        String type = this.type;
        int remoteControlPropriety = this.remoteControlPropriety;
        // Fields are printed in constructor order, with the two ints passed through the shared
        // append helper.
        StringBuilder concat = StringConcat5.concat("CyreBexStateItem(type=", type, ", data=", this.data, ", remoteControlPropriety=");
        app.brand.resources.AppendHelper.appendParts(concat, remoteControlPropriety, ", cancelPropriety=", this.cancelPropriety, ", section=");
        concat.append(this.section);
        concat.append(", isNecessaryAuth=");
        concat.append(this.isNecessaryAuth);
        concat.append(")");
        return concat.toString();
    }


    public CyreBexStateItem() {
        // Mask 63 is binary 111111, so all six arguments are swapped for defaults and the nulls
        // passed here never reach the null checks.
        this(null, null, 0, 0, false, false, 63);
    }

    public CyreBexStateItem(String type, String data, int remoteControlPropriety, int cancelPropriety, boolean section, boolean isNecessaryAuth) {
        // Throws if type or data is null, so every instance built directly holds non-null strings.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");

        this.type = type;
        this.data = data;

        this.remoteControlPropriety = remoteControlPropriety;
        this.cancelPropriety = cancelPropriety;
        this.section = section;
        this.isNecessaryAuth = isNecessaryAuth;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public CyreBexStateItem(String type, String data, int remoteControlPropriety, int cancelPropriety, boolean section, boolean isNecessaryAuth, int mask) {
        // For example, mask 6 sets bits 2 and 4, so data becomes an empty string and
        // remoteControlPropriety becomes 0, while the other four arguments are kept.
        this(
                (mask & 1) != 0 ? "" : type,
                (mask & 2) == 0 ? data : "",
                (mask & 4) != 0 ? 0 : remoteControlPropriety,
                (mask & 8) != 0 ? 0 : cancelPropriety,
                (mask & 16) != 0 ? false : section,
                (mask & 32) != 0 ? false : isNecessaryAuth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CyreBexStateItem)) {
            return false;
        }
        CyreBexStateItem cyreBexStateItem = (CyreBexStateItem) obj;
        // The strings are compared by value with a null-safe check; the ints and flags are
        // compared directly.
        if (!Intrinsics.areEqual(this.type, cyreBexStateItem.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, cyreBexStateItem.data)) {
            return false;
        }

        if (this.remoteControlPropriety != cyreBexStateItem.remoteControlPropriety) {
            return false;
        }
        if (this.cancelPropriety != cyreBexStateItem.cancelPropriety) {
            return false;
        }
        if (this.section != cyreBexStateItem.section) {
            return false;
        }

        return this.isNecessaryAuth == cyreBexStateItem.isNecessaryAuth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Write order is the wire format: the creator reads the fields back positionally.
        parcel.writeString(this.type);
        parcel.writeString(this.data);

        parcel.writeInt(this.remoteControlPropriety);
        parcel.writeInt(this.cancelPropriety);
        // Each boolean takes one byte, 1 for true and 0 for false; the creator treats any non-zero
        // byte as true.
        parcel.writeByte(this.section ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isNecessaryAuth ? (byte) 1 : (byte) 0);
    }

    public static final class CyreBexStateItemCreator implements Creator<CyreBexStateItem> {


        @Override
        public CyreBexStateItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString can return null, so null is swapped for an empty string to pass the
            // constructor's non-null checks.
            String type = parcel.readString();
            if (type == null) {
                type = "";
            }
            String data = parcel.readString();
            if (data == null) {
                data = "";
            }
            // Java evaluates arguments left to right, so the two ints and then the two bytes are
            // read in the same order writeToParcel wrote them.
            return new CyreBexStateItem(
                    type,
                    data,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readByte() != 0,
                    parcel.readByte() != 0);
        }


        @Override
        public CyreBexStateItem[] newArray(int size) {
            return new CyreBexStateItem[size];
        }
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final CyreBexStateItemCreator CREATOR = new CyreBexStateItemCreator();


}
