/*
 * An immutable, Parcelable value holding three nullable strings: title, message and description.
 * writeToParcel writes them in that order and the Creator reads them back in the same order into
 * the constructor. Equality and hashing treat null strings as valid values.
 */
package anniversary;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.memory.StringConcat2;
import app.memory.StringConcat5;

public final class AnniversaryMessage implements Parcelable {
	/**
	 * Android looks up a static field with exactly this name to recreate instances from a Parcel.
	 */
	public static final Creator CREATOR = new Creator();
	public final String description;
	public final String message;
	public final String title;

	public static final class Creator implements Parcelable.Creator {
		@Override
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// The read order must match writeToParcel (title, message, description), or the fields
			// end up swapped.
			return new AnniversaryMessage(parcel.readString(), parcel.readString(), parcel.readString());
		}

		@Override
		public final Object[] newArray(int i) {
			return new AnniversaryMessage[i];
		}
	}

	/**
	 * Builds a message whose three fields are all null.
	 */
	public AnniversaryMessage() {
		this(null, null, null);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AnniversaryMessage)) {
			return false;
		}
		AnniversaryMessage anniversaryMessage = (AnniversaryMessage) obj;
		if (!Intrinsics.areEqual(this.title, anniversaryMessage.title) || !Intrinsics.areEqual(this.message, anniversaryMessage.message) || !Intrinsics.areEqual(this.description, anniversaryMessage.description)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		String str = this.title;
		int i = 0;
		String str1 = this.message;
		// A null string hashes as 0. For title "a" (97) with the other fields null, this gives
		// (97*31+0)*31 = 93217, and the final result is 93217 + 0.
		int m = ((str == null ? 0 : str.hashCode()) * 31 + (str1 == null ? 0 : str1.hashCode())) * 31;
		String str2 = this.description;
		if (str2 != null) {
			i = str2.hashCode();
		}
		return m + i;
	}

	@Override
	public final String toString() {
		String str = this.title;
		String str2 = this.message;
		String str3 = this.description;
		return StringConcat2.concat(StringConcat5.concat("AnniversaryMessage(title=", str, ", message=", str2, ", description="),
				str3, ")");
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		// Changing this order also requires changing createFromParcel.
		parcel.writeString(this.title);
		parcel.writeString(this.message);
		parcel.writeString(this.description);
	}

	public AnniversaryMessage(String str, String str2, String str3) {
		this.title = str;
		this.message = str2;
		this.description = str3;
	}

	@Override
	public final int describeContents() {
		// Returns 0 because no file descriptors are written.
		return 0;
	}
}
