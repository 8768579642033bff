/*
 * Parcelable value holding two nullable strings, a file id and an image. Equality, hashing and the
 * string form are all based on both fields. writeToParcel writes the fields in a fixed order, and
 * CarImageDataCreator reads them back in that same order, which lets instances pass through
 * Bundles and SavedStateHandle.
 */
package carimage;

import HashUtil.NavUtils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CarImageData implements Parcelable {
    /**
     * Android finds the creator only through a public static field named CREATOR, so the name must
     * stay as it is.
     */
    public static final CarImageDataCreator CREATOR = new CarImageDataCreator();
    /**
     * Both fields are public and mutable, and either may be null.
     */
    public String fileId;
    public String image;

    public CarImageData() {
        // The no-argument form leaves both fields null.
        this(null, null);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label text is kept in the output exactly as written.
        return NavUtils.concat("MU00_01_15_CarImageData(fileId=", this.fileId, ", image=", this.image, ")");
    }

    public CarImageData(String str, String str2) {
        this.fileId = str;
        this.image = str2;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 means the object writes no file descriptors into the parcel.
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarImageData)) {
            return false;
        }
        CarImageData carImageData = (CarImageData) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two empty instances compare equal.
        return Intrinsics.areEqual(this.fileId, carImageData.fileId) && Intrinsics.areEqual(this.image, carImageData.image);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.fileId;
        // A null field counts as 0. For example, with fileId null and image "a", the result is 0 *
        // 31 + 97 = 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.image;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order must match the read order in createFromParcel. Swapping these two lines
        // would swap the fields after a round trip.
        parcel.writeString(this.fileId);
        parcel.writeString(this.image);
    }

    public static final class CarImageDataCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString becomes fileId and
            // the second becomes image.
            return new CarImageData(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            // The array elements start out null and are filled in by the Parcel code.
            return new CarImageData[i];
        }
    }
}
