/*
 * Parcelable value holding an image id, image and file extension, any of which may be null, with
 * value equality over all three fields. It is written to and read from a Parcel in the fixed order
 * imageId, image, extension through CREATOR, and toString prints the three fields by
 * concatenation.
 */
package app.item;

import app.memory.StringConcat2;
import app.memory.StringConcat5;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BelriVioData implements Parcelable {
    public static final BelriVioDataCreator CREATOR = new BelriVioDataCreator();
    public String imageId;
    public String image;
    public String extension;

    @Override
    public String toString() {
        String str = this.imageId;
        String str2 = this.image;
        String str3 = this.extension;
        return StringConcat2.concat(StringConcat5.concat("MD15_BelriVioData(imageId=", str, ", image=", str2, ", extension="), str3,
                ")");
    }

    public BelriVioData() {
        // Mask 7 sets bits 1 and 2, so every field ends up null.
        this((String) null, (String) null, 7);
    }

    public BelriVioData(String str, String str2, int i) {
        // Bit 1 of i drops str and bit 2 drops str2; extension is always null. For example i = 2
        // keeps str as imageId and leaves image null.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (String) null);
    }

    /** An image without a known extension (the car's default image, or one whose extension is not stored). */
    public BelriVioData(String imageId, String image) {
        this(imageId, image, (String) null);
    }

    public BelriVioData(String str, String str2, String str3) {
        this.imageId = str;
        this.image = str2;
        this.extension = str3;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BelriVioData)) {
            return false;
        }
        BelriVioData belriVioData = (BelriVioData) obj;
        if (!Intrinsics.areEqual(this.imageId, belriVioData.imageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, belriVioData.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extension, belriVioData.extension)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.imageId;
        // Null fields hash as 0, combined in the usual multiply-by-31 chain so equal objects get
        // equal hashes.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.image;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.extension;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order must match the read order in createFromParcel; swapping two lines would
        // silently exchange fields.
        parcel.writeString(this.imageId);
        parcel.writeString(this.image);
        parcel.writeString(this.extension);
    }

    public static final class BelriVioDataCreator implements Parcelable.Creator<BelriVioData> {
        @Override // android.os.Parcelable.Creator
        public BelriVioData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads fill imageId, image and
            // extension in the order they were written.
            return new BelriVioData(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public BelriVioData[] newArray(int i) {
            return new BelriVioData[i];
        }
    }
}
