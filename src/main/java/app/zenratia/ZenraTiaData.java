/*
 * Parcelable holder of one car's display values: fourteen strings, a nullable Integer fuelLevel
 * and three flags. equals and hashCode compare all eighteen fields, toString lists them, and
 * writeToParcel with ZenraTiaDataCreator copies them through a Parcel in a fixed order that both
 * sides must keep in step. Every field is public and mutable, so equality and hash change whenever
 * a holder updates a value. The no-argument constructor goes through a defaults constructor that
 * ignores its arguments and builds an object whose fields are all null or false.
 */
package app.zenratia;

import android.os.Parcel;
import android.os.Parcelable;

import app.drive.report.ToStringHelper;
import app.memory.StringConcat5;
import app.brand.resources.StringAppender;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZenraTiaData implements Parcelable {
    /**
     * Creator the Android framework looks up by this static name to rebuild instances from a
     * Parcel.
     */
    public static final ZenraTiaDataCreator CREATOR = new ZenraTiaDataCreator();
    /**
     * Fields are public and mutable; changing one after the object is stored as a hash key leaves
     * it in the wrong bucket.
     */
    public String mileage;
    public String monthlyFuelEconomy;
    public String monthlyMileage;
    public String registerNumber;
    public String tripA;
    public String tripB;

    @Override // java.lang.Object
    public final String toString() {
        // Reads every field first, then appends them in constructor parameter order, which differs
        // from the declaration order in this class.
        String str = this.carName;
        String str2 = this.registerNumber;
        String str3 = this.carModel;
        String str4 = this.expirationDate;
        String str5 = this.drivingUpdateDate;
        Integer num = this.fuelLevel;
        String str6 = this.tripA;
        String str7 = this.tripB;
        String str8 = this.cruisingRange;
        String str9 = this.mileage;
        String str10 = this.averageFuelEconomy;
        String str11 = this.afterRefuelingAverageFuelEconomy;
        String str12 = this.evUpdateDate;
        String str13 = this.monthlyFuelEconomy;
        String str14 = this.monthlyMileage;
        boolean z = this.authorityReceipt;
        boolean z2 = this.isDisplayEv;
        boolean z3 = this.isDisplayZenraTia;
        StringBuilder concat = StringConcat5.concat("MU71_01_ZenraTiaData(carName=", str, ", registerNumber=", str2, ", carModel=");
        StringAppender.appendAll(concat, str3, ", expirationDate=", str4, ", drivingUpdateDate=");
        ToStringHelper.appendFields(concat, str5, ", fuelLevel=", num, ", tripA=");
        StringAppender.appendAll(concat, str6, ", tripB=", str7, ", cruisingRange=");
        StringAppender.appendAll(concat, str8, ", mileage=", str9, ", averageFuelEconomy=");
        StringAppender.appendAll(concat, str10, ", afterRefuelingAverageFuelEconomy=", str11, ", evUpdateDate=");
        StringAppender.appendAll(concat, str12, ", monthlyFuelEconomy=", str13, ", monthlyMileage=");
        // monthlyMileage and the three flags are appended directly; null strings print as "null"
        // and flags as true or false.
        concat.append(str14);
        concat.append(", authorityReceipt=");
        concat.append(z);
        concat.append(", isDisplayEv=");
        concat.append(z2);
        concat.append(", isDisplayZenraTia=");
        concat.append(z3);
        concat.append(")");
        return concat.toString();
    }

    public String carName;
    public String carModel;
    public String expirationDate;
    public String drivingUpdateDate;
    public Integer fuelLevel;
    public String cruisingRange;
    public String averageFuelEconomy;
    public String afterRefuelingAverageFuelEconomy;
    public String evUpdateDate;
    public boolean authorityReceipt;
    public boolean isDisplayEv;
    public boolean isDisplayZenraTia;

    /**
     * Both constructor hops end with every field null or false.
     */
    public ZenraTiaData() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, 262143, null);
    }

    public ZenraTiaData(String str, String str2, String str3, String str4, String str5, Integer num, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, boolean z, boolean z2, boolean z3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Every argument, the trailing int and marker included, is ignored; the call always yields
        // the all-null, all-false object.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false);
    }

    /**
     * Parameters map in order to carName, registerNumber, carModel, expirationDate,
     * drivingUpdateDate, fuelLevel, the nine strings from tripA to monthlyMileage, then the three
     * flags; values are stored with no checks.
     */
    public ZenraTiaData(String str, String str2, String str3, String str4, String str5, Integer num, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, boolean z, boolean z2, boolean z3) {
        this.carName = str;
        this.registerNumber = str2;
        this.carModel = str3;
        this.expirationDate = str4;
        this.drivingUpdateDate = str5;
        this.fuelLevel = num;
        this.tripA = str6;
        this.tripB = str7;
        this.cruisingRange = str8;
        this.mileage = str9;
        this.averageFuelEconomy = str10;
        this.afterRefuelingAverageFuelEconomy = str11;
        this.evUpdateDate = str12;
        this.monthlyFuelEconomy = str13;
        this.monthlyMileage = str14;
        this.authorityReceipt = z;
        this.isDisplayEv = z2;
        this.isDisplayZenraTia = z3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZenraTiaData)) {
            return false;
        }
        ZenraTiaData zenraTiaData = (ZenraTiaData) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two default objects compare equal; the
        // flags compare by value.
        return Intrinsics.areEqual(this.carName, zenraTiaData.carName) && Intrinsics.areEqual(this.registerNumber, zenraTiaData.registerNumber) && Intrinsics.areEqual(this.carModel, zenraTiaData.carModel) && Intrinsics.areEqual(this.expirationDate, zenraTiaData.expirationDate) && Intrinsics.areEqual(this.drivingUpdateDate, zenraTiaData.drivingUpdateDate) && Intrinsics.areEqual(this.fuelLevel, zenraTiaData.fuelLevel) && Intrinsics.areEqual(this.tripA, zenraTiaData.tripA) && Intrinsics.areEqual(this.tripB, zenraTiaData.tripB) && Intrinsics.areEqual(this.cruisingRange, zenraTiaData.cruisingRange) && Intrinsics.areEqual(this.mileage, zenraTiaData.mileage) && Intrinsics.areEqual(this.averageFuelEconomy, zenraTiaData.averageFuelEconomy) && Intrinsics.areEqual(this.afterRefuelingAverageFuelEconomy, zenraTiaData.afterRefuelingAverageFuelEconomy) && Intrinsics.areEqual(this.evUpdateDate, zenraTiaData.evUpdateDate) && Intrinsics.areEqual(this.monthlyFuelEconomy, zenraTiaData.monthlyFuelEconomy) && Intrinsics.areEqual(this.monthlyMileage, zenraTiaData.monthlyMileage) && this.authorityReceipt == zenraTiaData.authorityReceipt && this.isDisplayEv == zenraTiaData.isDisplayEv && this.isDisplayZenraTia == zenraTiaData.isDisplayZenraTia;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.carName;
        // Used for a null monthlyMileage; it stays 0 unless that field is non-null.
        int i = 0;
        // Each step adds the field's hash, 0 for null, to the running total and multiplies by 31,
        // wrapping on int overflow.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.registerNumber;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.carModel;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.expirationDate;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.drivingUpdateDate;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num = this.fuelLevel;
        int hashCode6 = (hashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        String str6 = this.tripA;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.tripB;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.cruisingRange;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.mileage;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.averageFuelEconomy;
        int hashCode11 = (hashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.afterRefuelingAverageFuelEconomy;
        int hashCode12 = (hashCode11 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.evUpdateDate;
        int hashCode13 = (hashCode12 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.monthlyFuelEconomy;
        int hashCode14 = (hashCode13 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.monthlyMileage;
        if (str14 != null) {
            i = str14.hashCode();
        }
        int i2 = (hashCode14 + i) * 31;
        boolean z = this.authorityReceipt;
        int i3 = 1;
        // Flags add 1 when true and 0 when false. With every field null and only authorityReceipt
        // true, i6 is 31, i9 is 961 and the result is 961; with only isDisplayZenraTia true the
        // result is 1.
        int i4 = z ? 1 : 0;
        int i6 = (i2 + i4) * 31;
        boolean z2 = this.isDisplayEv;
        int i7 = z2 ? 1 : 0;
        int i9 = (i6 + i7) * 31;
        boolean z3 = this.isDisplayZenraTia;
        // Leaves i3 as 1 when isDisplayZenraTia is true, and makes it 0 when false.
        if (!z3) {
            i3 = z3 ? 1 : 0;
        }
        return i9 + i3;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.carName);
        parcel.writeString(this.registerNumber);
        parcel.writeString(this.carModel);
        parcel.writeString(this.expirationDate);
        parcel.writeString(this.drivingUpdateDate);
        // writeValue keeps a null fuelLevel distinct from a number, which writeInt could not do.
        parcel.writeValue(this.fuelLevel);
        parcel.writeString(this.tripA);
        parcel.writeString(this.tripB);
        parcel.writeString(this.cruisingRange);
        parcel.writeString(this.mileage);
        parcel.writeString(this.averageFuelEconomy);
        parcel.writeString(this.afterRefuelingAverageFuelEconomy);
        parcel.writeString(this.evUpdateDate);
        parcel.writeString(this.monthlyFuelEconomy);
        parcel.writeString(this.monthlyMileage);
        // Flags go as single bytes, 1 for true and 0 for false.
        parcel.writeByte(this.authorityReceipt ? (byte) 1 : 0);
        parcel.writeByte(this.isDisplayEv ? (byte) 1 : 0);
        parcel.writeByte(this.isDisplayZenraTia ? (byte) 1 : 0);
    }

    public static final class ZenraTiaDataCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the same order writeToParcel wrote: five strings, fuelLevel, nine strings
            // inside the constructor call, then three flag bytes.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            // A value that is not an Integer, including a written null, becomes null through the
            // instanceof check below.
            Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
            // Java evaluates arguments left to right, so the inline readString and readByte calls
            // consume the remaining fields in written order; any non-zero byte reads as true.
            return new ZenraTiaData(readString, readString2, readString3, readString4, readString5, readValue instanceof Integer ? (Integer) readValue : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readByte() != 0, parcel.readByte() != 0, parcel.readByte() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            // Returns an array of the requested size with every slot null.
            return new ZenraTiaData[i];
        }
    }
}
