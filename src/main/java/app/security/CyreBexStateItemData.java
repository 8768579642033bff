/*
 * Holds a type string, a data string and six int values as a parcelable value. equals and hashCode
 * both use all eight fields, and toString prints them. writeToParcel writes the strings first and
 * then the ints in constructor order, and the nested creator reads them back positionally in that
 * order. The constructor does no null checks. hashCode calls type.hashCode(), so an instance with
 * a null type throws NullPointerException when hashed. The creator swaps null strings read from a
 * parcel for empty strings.
 */
package app.security;

import hashing.StringHashCombiner;

import app.memory.StringConcat5;

import HashUtil.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CyreBexStateItemData implements Parcelable {

    public final String data;
    public final int cancelPropriety;

    public final int categorySeq;

    public final int dispSeq;

    public final int itemId;

    public final int security;

    public final int categoryId;


    public final String type;



    @Override
    public String toString() {
        String type = this.type;
        String data = this.data;
        int cancelPropriety = this.cancelPropriety;
        int categoryId = this.categoryId;
        int categorySeq = this.categorySeq;
        int dispSeq = this.dispSeq;
        int itemId = this.itemId;
        int security = this.security;
        // Fields appear in constructor order; the ints go through the shared append helper two at
        // a time, and itemId and security are appended directly.
        StringBuilder concat = StringConcat5.concat("CyreBexStateItemData(type=", type, ", data=", data, ", cancelPropriety=");
        app.brand.resources.AppendHelper.appendParts(concat, cancelPropriety, ", categoryId=", categoryId, ", categorySeq=");
        app.brand.resources.AppendHelper.appendParts(concat, categorySeq, ", dispSeq=", dispSeq, ", itemId=");
        concat.append(itemId);
        concat.append(", security=");
        concat.append(security);
        concat.append(")");
        return concat.toString();
    }


    /**
     * Stores the arguments as given, with no null checks.
     */
    public CyreBexStateItemData(String type, String data, int cancelPropriety, int categoryId, int categorySeq, int dispSeq, int itemId, int security) {
        this.type = type;
        this.data = data;
        this.cancelPropriety = cancelPropriety;
        this.categoryId = categoryId;
        this.categorySeq = categorySeq;
        this.dispSeq = dispSeq;
        this.itemId = itemId;
        this.security = security;
    }

    /**
     * Folds type, data and then cancelPropriety, categoryId, categorySeq, dispSeq and itemId
     * through the combiner helpers with multiplier 31. It then adds Integer.hashCode(security),
     * which equals security itself, so security 5 adds exactly 5 to the folded value.
     */
    public int hashCode() {
        return Integer
                .hashCode(this.security)
                + HashCombiner.combineHash(
                this.itemId,
                HashCombiner.combineHash(
                        this.dispSeq,
                        HashCombiner.combineHash(
                                this.categorySeq,
                                HashCombiner.combineHash(
                                        this.categoryId,
                                        HashCombiner.combineHash(
                                                this.cancelPropriety,
                                                StringHashCombiner.combineHash(
                                                        this.data,
                                                        31 * this.type.hashCode(),
                                                        31),
                                                31),
                                        31),
                                31),
                        31),
                31);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Checks the strings with a null-safe comparison, then each int in constructor order,
     * returning false at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CyreBexStateItemData)) {
            return false;
        }
        CyreBexStateItemData cyreBexStateItemData = (CyreBexStateItemData) obj;
        if (!Intrinsics.areEqual(this.type, cyreBexStateItemData.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, cyreBexStateItemData.data)) {
            return false;
        }
        if (this.cancelPropriety != cyreBexStateItemData.cancelPropriety) {
            return false;
        }
        if (this.categoryId != cyreBexStateItemData.categoryId) {
            return false;
        }
        if (this.categorySeq != cyreBexStateItemData.categorySeq) {
            return false;
        }
        if (this.dispSeq != cyreBexStateItemData.dispSeq) {
            return false;
        }
        if (this.itemId != cyreBexStateItemData.itemId) {
            return false;
        }
        return this.security == cyreBexStateItemData.security;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This sequence is the wire format that createFromParcel must mirror: two strings, then
        // cancelPropriety, categoryId, categorySeq, dispSeq, itemId and security.
        parcel.writeString(this.type);
        parcel.writeString(this.data);
        parcel.writeInt(this.cancelPropriety);
        parcel.writeInt(this.categoryId);
        parcel.writeInt(this.categorySeq);
        parcel.writeInt(this.dispSeq);
        parcel.writeInt(this.itemId);
        parcel.writeInt(this.security);
    }

    public static final class CyreBexStateItemDataCreator implements Creator<CyreBexStateItemData> {


        @Override
        public CyreBexStateItemData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel becomes empty, so unlike the constructor path,
            // parcel-built instances never hold null strings.
            String type = parcel.readString();
            if (type == null) {
                type = "";
            }
            String data = parcel.readString();
            if (data == null) {
                data = "";
            }
            // The six reads run left to right and fill cancelPropriety, categoryId, categorySeq,
            // dispSeq, itemId and security in the order they were written.
            return new CyreBexStateItemData(
                    type,
                    data,

                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            );
        }

        @Override
        public CyreBexStateItemData[] newArray(int size) {
            // Only allocates the array; its slots start as null.
            return new CyreBexStateItemData[size];
        }
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final CyreBexStateItemDataCreator CREATOR = new CyreBexStateItemDataCreator();


}
