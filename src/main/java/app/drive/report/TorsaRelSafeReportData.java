/*
 * Holds fifteen nullable report values (strings and Integers) as an immutable object that can
 * cross Android component boundaries as a Parcelable. writeToParcel writes the fields in one fixed
 * order and the nested creator reads them back in exactly that order, so both must be changed
 * together or every later field shifts into the wrong slot. The twelve-argument constructor takes
 * a bit mask that nulls chosen arguments and always nulls the last four fields. equals and
 * hashCode compare and hash all fifteen fields, so two reports with the same values are
 * interchangeable as map keys or in list diffing.
 */
package app.drive.report;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TorsaRelSafeReportData implements Parcelable {
    /**
     * Android looks up a public static field named CREATOR to rebuild instances from a parcel, so
     * this field's name and static placement are required.
     */
    public static final TorsaRelSafeReportDataCreator CREATOR = new TorsaRelSafeReportDataCreator();

    public final Integer acceleratorAssessment;
    public final String acceleratorComment;
    public final Integer brakeAssessment;
    public final String brakeComment;
    public final Integer insuranceFlg;
    public final String periodFrom;
    public final String periodTo;
    public final String productName;
    public final String productText;
    public final Integer score;
    public final Integer speedAssessment;
    public final String speedComment;
    public final String targetMonth;
    public final String updateDatetime;
    public final Integer productIcon;

    /**
     * Lists the fields in constructor and parcel order, not declaration order; null fields print
     * as "null".
     */
    @Override
    public final String toString() {
        return "MU09_TorsaRelSafeReportData(updateDatetime=" + this.updateDatetime + ", targetMonth=" + this.targetMonth + ", periodFrom=" + this.periodFrom + ", periodTo=" + this.periodTo + ", score=" + this.score + ", acceleratorAssessment=" + this.acceleratorAssessment + ", acceleratorComment=" + this.acceleratorComment + ", brakeAssessment=" + this.brakeAssessment + ", brakeComment=" + this.brakeComment + ", speedAssessment=" + this.speedAssessment + ", speedComment=" + this.speedComment + ", productName=" + this.productName + ", productText=" + this.productText + ", productIcon=" + this.productIcon + ", insuranceFlg=" + this.insuranceFlg + ")";
    }

    /**
     * Parameters map to fields in this order: updateDatetime, targetMonth, periodFrom, periodTo,
     * score, the accelerator pair, the brake pair, the speed pair, productName, productText,
     * productIcon, insuranceFlg. The parcel and hashCode use the same order.
     */
    public TorsaRelSafeReportData(String str, String str2, String str3, String str4, Integer num, Integer num2, String str5, Integer num3, String str6, Integer num4, String str7, String str8, String str9, Integer num5, Integer num6) {
        this.updateDatetime = str;
        this.targetMonth = str2;
        this.periodFrom = str3;
        this.periodTo = str4;
        this.score = num;
        this.acceleratorAssessment = num2;
        this.acceleratorComment = str5;
        this.brakeAssessment = num3;
        this.brakeComment = str6;
        this.speedAssessment = num4;
        this.speedComment = str7;
        this.productName = str8;
        this.productText = str9;
        this.productIcon = num5;
        this.insuranceFlg = num6;
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Rejects a null parcel with an exception before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.updateDatetime);
        parcel.writeString(this.targetMonth);
        parcel.writeString(this.periodFrom);
        parcel.writeString(this.periodTo);
        // Integers go through writeValue, which stores a type tag, so a null score reads back as
        // null instead of failing or becoming 0.
        parcel.writeValue(this.score);
        parcel.writeValue(this.acceleratorAssessment);
        parcel.writeString(this.acceleratorComment);
        parcel.writeValue(this.brakeAssessment);
        parcel.writeString(this.brakeComment);
        parcel.writeValue(this.speedAssessment);
        parcel.writeString(this.speedComment);
        parcel.writeString(this.productName);
        parcel.writeString(this.productText);
        parcel.writeValue(this.productIcon);
        parcel.writeValue(this.insuranceFlg);
    }

    public static final class TorsaRelSafeReportDataCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            TorsaRelSafeReportData torsaRelSafeReportData;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            // Each Integer is read with readValue; the instanceof check turns null or any value
            // that is not an Integer into null.
            Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
            // Starts as null and is set only if the last value read, which becomes insuranceFlg,
            // is an Integer.
            Integer num = null;
            Integer num2 = readValue instanceof Integer ? (Integer) readValue : null;
            Object readValue2 = parcel.readValue(Integer.TYPE.getClassLoader());
            Integer num3 = readValue2 instanceof Integer ? (Integer) readValue2 : null;
            String readString5 = parcel.readString();
            Object readValue3 = parcel.readValue(Integer.TYPE.getClassLoader());
            Integer num4 = readValue3 instanceof Integer ? (Integer) readValue3 : null;
            String readString6 = parcel.readString();
            Object readValue4 = parcel.readValue(Integer.TYPE.getClassLoader());
            Integer num5 = readValue4 instanceof Integer ? (Integer) readValue4 : null;
            String readString7 = parcel.readString();
            String readString8 = parcel.readString();
            String readString9 = parcel.readString();
            Object readValue5 = parcel.readValue(Integer.TYPE.getClassLoader());
            Integer num6 = readValue5 instanceof Integer ? (Integer) readValue5 : null;
            Object readValue6 = parcel.readValue(Integer.TYPE.getClassLoader());
            if (readValue6 instanceof Integer) {
                num = (Integer) readValue6;
            }
            // Arguments follow the write order, so readValue5 becomes productIcon and the last
            // value becomes insuranceFlg.
            torsaRelSafeReportData = new TorsaRelSafeReportData(readString, readString2, readString3, readString4, num2, num3, readString5, num4, readString6, num5, readString7, readString8, readString9, num6, num);
            return torsaRelSafeReportData;
        }

        /**
         * Lets the framework build a correctly typed array of the given size when unparcelling
         * arrays of reports.
         */
        @Override
        public final Object[] newArray(int size) {
            return new TorsaRelSafeReportData[size];
        }
    }

    public TorsaRelSafeReportData() {
        // 32767 has all fifteen low bits set, so each of the eleven mask checks in the next
        // constructor picks null, and the last four fields are null anyway; the result has every
        // field null.
        this(null, null, null, null, null, null, null, null, null, null, null, 32767);
    }

    /**
     * Each set bit from 1 up to 1024 replaces the matching argument with null, in parameter order.
     * For example, i = 5 (bits 1 and 4) nulls updateDatetime and periodFrom and keeps the rest.
     * productName, productText, productIcon and insuranceFlg are always null through this
     * constructor.
     */
    public TorsaRelSafeReportData(String str, String str2, String str3, String str4, Integer num, Integer num2, String str5, Integer num3, String str6, Integer num4, String str7, int i) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : num, (i & 32) != 0 ? null : num2, (i & 64) != 0 ? null : str5, (i & 128) != 0 ? null : num3, (i & 256) != 0 ? null : str6, (i & 512) != 0 ? null : num4, (i & 1024) != 0 ? null : str7, (String) null, (String) null, (Integer) null, (Integer) null);
    }

    /**
     * Compares all fifteen fields with null-safe equality, so two nulls match; this must stay in
     * step with hashCode.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorsaRelSafeReportData)) {
            return false;
        }
        TorsaRelSafeReportData torsaRelSafeReportData = (TorsaRelSafeReportData) obj;
        return Intrinsics.areEqual((Object) this.updateDatetime, (Object) torsaRelSafeReportData.updateDatetime) && Intrinsics.areEqual((Object) this.targetMonth, (Object) torsaRelSafeReportData.targetMonth) && Intrinsics.areEqual((Object) this.periodFrom, (Object) torsaRelSafeReportData.periodFrom) && Intrinsics.areEqual((Object) this.periodTo, (Object) torsaRelSafeReportData.periodTo) && Intrinsics.areEqual(this.score, torsaRelSafeReportData.score) && Intrinsics.areEqual(this.acceleratorAssessment, torsaRelSafeReportData.acceleratorAssessment) && Intrinsics.areEqual((Object) this.acceleratorComment, (Object) torsaRelSafeReportData.acceleratorComment) && Intrinsics.areEqual(this.brakeAssessment, torsaRelSafeReportData.brakeAssessment) && Intrinsics.areEqual((Object) this.brakeComment, (Object) torsaRelSafeReportData.brakeComment) && Intrinsics.areEqual(this.speedAssessment, torsaRelSafeReportData.speedAssessment) && Intrinsics.areEqual((Object) this.speedComment, (Object) torsaRelSafeReportData.speedComment) && Intrinsics.areEqual((Object) this.productName, (Object) torsaRelSafeReportData.productName) && Intrinsics.areEqual((Object) this.productText, (Object) torsaRelSafeReportData.productText) && Intrinsics.areEqual(this.productIcon, torsaRelSafeReportData.productIcon) && Intrinsics.areEqual(this.insuranceFlg, torsaRelSafeReportData.insuranceFlg);
    }

    /**
     * Folds the fields in constructor order with the multiplier 31, counting null as 0. An
     * instance whose only non-null field is insuranceFlg = 1 hashes to 1; one whose only non-null
     * field is productIcon = 1 hashes to 31, because every field but the last is multiplied by 31
     * once more.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.updateDatetime;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.targetMonth;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.periodFrom;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.periodTo;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.score;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.acceleratorAssessment;
        int hashCode6 = (hashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str5 = this.acceleratorComment;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num3 = this.brakeAssessment;
        int hashCode8 = (hashCode7 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str6 = this.brakeComment;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num4 = this.speedAssessment;
        int hashCode10 = (hashCode9 + (num4 == null ? 0 : num4.hashCode())) * 31;
        String str7 = this.speedComment;
        int hashCode11 = (hashCode10 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.productName;
        int hashCode12 = (hashCode11 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.productText;
        int hashCode13 = (hashCode12 + (str9 == null ? 0 : str9.hashCode())) * 31;
        Integer num5 = this.productIcon;
        int hashCode14 = (hashCode13 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.insuranceFlg;
        // The last field is added without a trailing multiplication.
        return hashCode14 + (num6 != null ? num6.hashCode() : 0);
    }
}
