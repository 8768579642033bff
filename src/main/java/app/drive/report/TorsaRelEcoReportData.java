/*
 * An immutable, Parcelable record of an eco-driving report. It holds an update time, a target
 * month, a period range and an overall score, plus an assessment number and a comment for each of
 * four areas: accelerator, speed keeping, brake and idling. Every field may be null. The
 * no-argument constructor builds an instance with all fields null. equals and hashCode compare all
 * thirteen fields, with null treated as a value. The parcel format is the fixed field order used
 * by writeToParcel, which Creator.createFromParcel reads back one by one.
 */
package app.drive.report;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TorsaRelEcoReportData implements Parcelable {
    /**
     * Android finds a Parcelable's factory through a public static field named CREATOR, so
     * renaming this field breaks unparcelling.
     */
    public static final Creator CREATOR = new Creator();
    public final String updateDatetime;
    public final String targetMonth;
    public final String periodFrom;
    public final String periodTo;
    public final Integer score;
    public final Integer acceleratorAssessment;
    public final String acceleratorComment;
    public final Integer speedKeepAssessment;
    public final String speedKeepComment;
    public final Integer brakeAssessment;
    public final String brakeComment;
    public final Integer idlingAssessment;
    public final String idlingComment;

    public TorsaRelEcoReportData() {
        // Produces an empty report whose fields are all null; equals treats any two such instances
        // as equal.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public TorsaRelEcoReportData(String updateDatetime, String targetMonth, String periodFrom, String periodTo, Integer score, Integer acceleratorAssessment, String acceleratorComment, Integer speedKeepAssessment, String speedKeepComment, Integer brakeAssessment, String brakeComment, Integer idlingAssessment, String idlingComment) {
        super();
        this.updateDatetime = updateDatetime;
        this.targetMonth = targetMonth;
        this.periodFrom = periodFrom;
        this.periodTo = periodTo;
        this.score = score;
        this.acceleratorAssessment = acceleratorAssessment;
        this.acceleratorComment = acceleratorComment;
        this.speedKeepAssessment = speedKeepAssessment;
        this.speedKeepComment = speedKeepComment;
        this.brakeAssessment = brakeAssessment;
        this.brakeComment = brakeComment;
        this.idlingAssessment = idlingAssessment;
        this.idlingComment = idlingComment;
    }

    public String toString() {
        return "MU09_TorsaRelEcoReportData(updateDatetime=" + this.updateDatetime + ", targetMonth=" + this.targetMonth + ", " +
                "periodFrom=" + this.periodFrom + ", periodTo=" + this.periodTo + ", score=" + this.score + ", " +
                "acceleratorAssessment=" + this.acceleratorAssessment + ", acceleratorComment=" + this.acceleratorComment + ", " +
                "speedKeepAssessment=" + this.speedKeepAssessment + ", speedKeepComment=" + this.speedKeepComment + ", " +
                "brakeAssessment=" + this.brakeAssessment + ", brakeComment=" + this.brakeComment + ", idlingAssessment=" + this.idlingAssessment + ", " +
                "idlingComment=" + this.idlingComment + ")";
    }

    @Override
    public int hashCode() {
        // A null field adds 0 before the next multiply by 31. An instance with all fields null
        // hashes to 0. If only idlingComment is set, the hash is exactly idlingComment.hashCode(),
        // because every earlier term is 0.
        int result = this.updateDatetime == null ? 0 : this.updateDatetime.hashCode();
        result = result * 31 + (this.targetMonth == null ? 0 : this.targetMonth.hashCode());
        result = result * 31 + (this.periodFrom == null ? 0 : this.periodFrom.hashCode());
        result = result * 31 + (this.periodTo == null ? 0 : this.periodTo.hashCode());
        result = result * 31 + (this.score == null ? 0 : this.score.hashCode());
        result = result * 31 + (this.acceleratorAssessment == null ? 0 : this.acceleratorAssessment.hashCode());
        result = result * 31 + (this.acceleratorComment == null ? 0 : this.acceleratorComment.hashCode());
        result = result * 31 + (this.speedKeepAssessment == null ? 0 : this.speedKeepAssessment.hashCode());
        result = result * 31 + (this.speedKeepComment == null ? 0 : this.speedKeepComment.hashCode());
        result = result * 31 + (this.brakeAssessment == null ? 0 : this.brakeAssessment.hashCode());
        result = result * 31 + (this.brakeComment == null ? 0 : this.brakeComment.hashCode());
        result = result * 31 + (this.idlingAssessment == null ? 0 : this.idlingAssessment.hashCode());
        return result * 31 + (this.idlingComment == null ? 0 : this.idlingComment.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut returns true without comparing fields.
        if (this != other) {
            if (!(other instanceof TorsaRelEcoReportData)) {
                return false;
            } else {
                TorsaRelEcoReportData that = (TorsaRelEcoReportData)other;
                // Intrinsics.areEqual treats two nulls as equal and null against a value as
                // unequal. Fields are compared in declaration order, and the method returns at the
                // first mismatch.
                if (!Intrinsics.areEqual(this.updateDatetime, that.updateDatetime)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.targetMonth, that.targetMonth)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.periodFrom, that.periodFrom)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.periodTo, that.periodTo)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.score, that.score)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.acceleratorAssessment, that.acceleratorAssessment)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.acceleratorComment, that.acceleratorComment)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.speedKeepAssessment, that.speedKeepAssessment)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.speedKeepComment, that.speedKeepComment)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.brakeAssessment, that.brakeAssessment)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.brakeComment, that.brakeComment)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.idlingAssessment, that.idlingAssessment)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.idlingComment, that.idlingComment);
                }
            }
        } else {
            return true;
        }
    }

    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This write order is the wire format. Adding, removing or reordering a field here needs
        // the same change at the same position in createFromParcel, or every later field is read
        // misaligned.
        parcel.writeString(this.updateDatetime);
        parcel.writeString(this.targetMonth);
        parcel.writeString(this.periodFrom);
        parcel.writeString(this.periodTo);
        // writeValue writes a type tag before the value, so a null Integer round-trips as null
        // instead of turning into 0 as a plain int would.
        parcel.writeValue(this.score);
        parcel.writeValue(this.acceleratorAssessment);
        parcel.writeString(this.acceleratorComment);
        parcel.writeValue(this.speedKeepAssessment);
        parcel.writeString(this.speedKeepComment);
        parcel.writeValue(this.brakeAssessment);
        parcel.writeString(this.brakeComment);
        parcel.writeValue(this.idlingAssessment);
        parcel.writeString(this.idlingComment);
    }

    public static final class Creator implements android.os.Parcelable.Creator<TorsaRelEcoReportData> {
        @Override
        public TorsaRelEcoReportData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Integer.TYPE is the primitive int class, whose getClassLoader() returns null.
            // readValue therefore uses its default loader, which is enough for the boxed Integer
            // values written here.
            Class<Integer> intClass = Integer.TYPE;
            // Read in the same order as writeToParcel
            String updateDatetime = parcel.readString();
            String targetMonth = parcel.readString();
            String periodFrom = parcel.readString();
            String periodTo = parcel.readString();
            // readValue returns Object, so the result is kept untyped until it is checked during
            // construction below.
            Object score = parcel.readValue(intClass.getClassLoader());
            Object acceleratorAssessment = parcel.readValue(intClass.getClassLoader());
            String acceleratorComment = parcel.readString();
            Object speedKeepAssessment = parcel.readValue(intClass.getClassLoader());
            String speedKeepComment = parcel.readString();
            Object brakeAssessment = parcel.readValue(intClass.getClassLoader());
            String brakeComment = parcel.readString();
            Object idlingAssessment = parcel.readValue(intClass.getClassLoader());
            String idlingComment = parcel.readString();
            // Any assessment value that is not an Integer, including null, becomes null rather
            // than causing a ClassCastException.
            return new TorsaRelEcoReportData(updateDatetime, targetMonth, periodFrom, periodTo,
                    score instanceof Integer ? (Integer) score : null,
                    acceleratorAssessment instanceof Integer ? (Integer) acceleratorAssessment : null,
                    acceleratorComment,
                    speedKeepAssessment instanceof Integer ? (Integer) speedKeepAssessment : null,
                    speedKeepComment,
                    brakeAssessment instanceof Integer ? (Integer) brakeAssessment : null,
                    brakeComment,
                    idlingAssessment instanceof Integer ? (Integer) idlingAssessment : null,
                    idlingComment);
        }

        @Override
        public TorsaRelEcoReportData[] newArray(int size) {
            // Returns an array of the requested size with every slot null, which the platform
            // fills when unparcelling arrays of this type.
            return new TorsaRelEcoReportData[size];
        }
    }
}
