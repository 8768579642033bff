/*
 * Holds ten int values and one remoteOperationCode string as a parcelable value. The constructor,
 * equals, toString and the parcel format all follow the same field order: eight ints, the string,
 * then confirmTitle and confirmButton. The string may be null, because nothing checks or replaces
 * it. equals and hashCode both treat null as a value, and the parcel round trip keeps it null.
 */
package app.security;

import app.brand.resources.AppendHelper;

import HashUtil.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class CyreBexStateItemDetail implements Parcelable {
    public final int annotation;

    public final int buttonName;
    public final int condition;
    public final int confirmButton;
    public final int confirmTitle;

    public final int detail;
    public final int dispDateTimeTitle;
    public final int itemId;
    public final String remoteOperationCode;
    public final int security;

    public final int title;

    @Override
    public String toString() {
        int itemId = this.itemId;
        int security = this.security;
        int condition = this.condition;
        int title = this.title;
        int dispDateTimeTitle = this.dispDateTimeTitle;
        int detail = this.detail;
        int annotation = this.annotation;
        int buttonName = this.buttonName;
        String remoteOperationCode = this.remoteOperationCode;
        int confirmTitle = this.confirmTitle;
        int confirmButton = this.confirmButton;
        // The first three fields are appended directly. The middle pairs go through the shared
        // append helper, and the last helper call receives the builder with confirmButton and the
        // closing parenthesis.
        StringBuilder builder = new StringBuilder("CyreBexStateItemDetail(itemId=").append(itemId).append(", security=").append(security).append(", condition=");
        AppendHelper.appendParts(builder, condition, ", title=", title, ", dispDateTimeTitle=");
        AppendHelper.appendParts(builder, dispDateTimeTitle, ", detail=", detail, ", annotation=");
        AppendHelper.appendParts(builder, annotation, ", buttonName=", buttonName, ", remoteOperationCode=");
        return app.memory.ToStringFinisher.finish(
                builder.append(remoteOperationCode).append(", confirmTitle=").append(confirmTitle).append(", confirmButton="),
                confirmButton,
                ")");
    }


    /**
     * Stores the arguments as given; remoteOperationCode is kept even when null.
     */
    public CyreBexStateItemDetail(int itemId, int security, int condition, int title, int dispDateTimeTitle, int detail, int annotation, int buttonName, String remoteOperationCode, int confirmTitle, int confirmButton) {
        this.itemId = itemId;
        this.security = security;
        this.condition = condition;
        this.title = title;
        this.dispDateTimeTitle = dispDateTimeTitle;
        this.detail = detail;
        this.annotation = annotation;
        this.buttonName = buttonName;
        this.remoteOperationCode = remoteOperationCode;
        this.confirmTitle = confirmTitle;
        this.confirmButton = confirmButton;
    }

    /**
     * Compares the ints directly and the string with a null-safe check, so two instances that both
     * hold a null code can still be equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CyreBexStateItemDetail)) {
            return false;
        }
        CyreBexStateItemDetail cyreBexStateItemDetail = (CyreBexStateItemDetail) obj;
        if (this.itemId != cyreBexStateItemDetail.itemId) {
            return false;
        }
        if (this.security != cyreBexStateItemDetail.security) {
            return false;
        }
        if (this.condition != cyreBexStateItemDetail.condition) {
            return false;
        }
        if (this.title != cyreBexStateItemDetail.title) {
            return false;
        }
        if (this.dispDateTimeTitle != cyreBexStateItemDetail.dispDateTimeTitle) {
            return false;
        }
        if (this.detail != cyreBexStateItemDetail.detail) {
            return false;
        }
        if (this.annotation != cyreBexStateItemDetail.annotation) {
            return false;
        }
        if (this.buttonName != cyreBexStateItemDetail.buttonName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteOperationCode, cyreBexStateItemDetail.remoteOperationCode)) {
            return false;
        }
        if (this.confirmTitle != cyreBexStateItemDetail.confirmTitle) {
            return false;
        }
        return this.confirmButton == cyreBexStateItemDetail.confirmButton;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match createFromParcel exactly; the string sits ninth, between buttonName and
        // confirmTitle.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.itemId);
        parcel.writeInt(this.security);
        parcel.writeInt(this.condition);
        parcel.writeInt(this.title);
        parcel.writeInt(this.dispDateTimeTitle);
        parcel.writeInt(this.detail);
        parcel.writeInt(this.annotation);
        parcel.writeInt(this.buttonName);
        // writeString accepts null, and readString returns it as null, so a missing code survives
        // the round trip.
        parcel.writeString(this.remoteOperationCode);
        parcel.writeInt(this.confirmTitle);
        parcel.writeInt(this.confirmButton);
    }

    public static final class CyreBexStateItemDetailCreator implements Creator<CyreBexStateItemDetail> {

        @Override
        public CyreBexStateItemDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the ninth read, the string, lands in
            // remoteOperationCode just as it was written.
            return new CyreBexStateItemDetail(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt());
        }

        @Override
        public CyreBexStateItemDetail[] newArray(int size) {
            // Only allocates the array; its slots start as null.
            return new CyreBexStateItemDetail[size];
        }
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final CyreBexStateItemDetailCreator CREATOR = new CyreBexStateItemDetailCreator();

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Starts from itemId * 31 and folds security through buttonName, then adds the string's hash,
     * multiplies by 31, folds in confirmTitle and adds confirmButton itself. A null code adds 0,
     * the same as an empty string whose hashCode is 0, so the two collide here even though equals
     * tells them apart.
     */
    public int hashCode() {
        return Integer
                .hashCode(this.confirmButton)
                + HashCombiner.combineHash(
                this.confirmTitle,
                ((HashCombiner
                        .combineHash(
                                this.buttonName,
                                HashCombiner
                                        .combineHash(
                                                this.annotation,
                                                HashCombiner.combineHash(this.detail, HashCombiner.combineHash(this.dispDateTimeTitle, HashCombiner.combineHash(this.title, HashCombiner.combineHash(this.condition, HashCombiner.combineHash(this.security, this.itemId * 31, 31), 31), 31), 31), 31),
                                                31),
                                        31))
                        + (this.remoteOperationCode == null ? 0 : this.remoteOperationCode.hashCode()))
                        * 31,
                31);
    }


}
