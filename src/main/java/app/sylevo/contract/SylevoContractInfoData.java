/*
 * Holds contract-screen text in Parcelable value classes. The outer class carries service name,
 * relation id, contract id and data direction. The nested classes carry customer, vehicle,
 * basic-service, option-service and support-address details. Each Parcelable class writes its
 * constructor fields to a Parcel in a fixed order, and its CREATOR reads them back in that same
 * order, so the two sides must change together. equals, hashCode and toString cover only those
 * constructor fields; the extra public fields declared after them are never parceled, compared or
 * hashed. Small static int tables map enum ordinals to switch case numbers.
 */
package app.sylevo.contract;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_02_SylevoContractInfo.OptionContractType;
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.AutoContinuationType;
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.Period;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.MemberDivision;

/**
 * Top-level contract record. Its four constructor fields are the only state that survives a trip
 * through a Parcel and the only state that takes part in equality and hashing.
 */
public final class SylevoContractInfoData implements Parcelable {

    /**
     * Android's parceling finds this public static field by name to rebuild instances. It is
     * assigned once in the static block below, before any caller can read it.
     */
    public static final SylevoContractInfoCreator CREATOR;

    /**
     * Set only through the constructors or by direct assignment. It may be null, and every method
     * here handles a null value.
     */
    public String serviceName;

    public String relationId;

    public String contractId;

    /**
     * Written last by writeToParcel and read last by the creator, so any new parceled field must
     * go after it on both sides.
     */
    public String dataDirection;

    /** The member id the screen's binding shows (the member information's contract member id). */
    public String memberId;

    /**
     * Rebuilds a SylevoContractInfoData from a Parcel written by writeToParcel. It goes through
     * the four-string constructor, so memberId on the result is always null.
     */
    public static final class SylevoContractInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Throws at once if the parcel is null, before any read can move the parcel's
            // position.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads take the strings in
            // exactly the order writeToParcel wrote them: service name, relation id, contract id,
            // data direction. Reordering either side would silently swap field values rather than
            // fail.
            return new SylevoContractInfoData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            // Gives back an array of i null slots, typed to this class, for readers of typed
            // Parcelable arrays to fill.
            return new SylevoContractInfoData[i];
        }
    }

    static {
        // Runs once at class initialization, so CREATOR is never observed as null by code that
        // touches the class.
        SylevoContractInfoCreator sylevoContractInfoCreator = new SylevoContractInfoCreator();
        CREATOR = sylevoContractInfoCreator;
    }

    public SylevoContractInfoData() {
        // Mask 15 is binary 1111, so bits 1 and 2 are both set. Both strings therefore become
        // null, and the three-argument constructor always nulls the other two fields as well.
        this(null, null, 15);
    }

    public SylevoContractInfoData(String str, String str2, int i) {
        // Default-argument bridge. Bit 1 of i replaces str with null, and bit 2 replaces str2 with
        // null; higher bits have no effect. For example, i = 2 with str "s" gives ("s", null,
        // null, null), and i = 0 keeps both given strings.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, null, null);
    }

    /**
     * Primary constructor. It stores the four references as given, with no null checks, and leaves
     * memberId null.
     */
    public SylevoContractInfoData(String str, String str2, String str3, String str4) {
        this.serviceName = str;
        this.relationId = str2;
        this.contractId = str3;
        this.dataDirection = str4;
    }

    @Override
    public final int describeContents() {
        // Zero means no file descriptors are among the parceled contents; only plain strings are
        // written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut. The same instance is always equal to itself without comparing
        // fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(obj instanceof SylevoContractInfoData)) {
            return false;
        }
        SylevoContractInfoData sylevoContractInfoData = (SylevoContractInfoData) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Only the four
        // constructor fields are compared, so objects differing only in memberId count as equal.
        if (!Intrinsics.areEqual(this.serviceName, sylevoContractInfoData.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, sylevoContractInfoData.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractId, sylevoContractInfoData.contractId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataDirection, sylevoContractInfoData.dataDirection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.serviceName;
        // Uses the usual multiply-by-31 chain, with a null field counting as 0. With only
        // serviceName = "a" (hash 97), the first step gives (97 * 31 + 0) * 31 = 93,217; the next
        // gives 93,217 * 31 = 2,889,727; adding the null dataDirection leaves 2,889,727. Equal
        // objects by equals always hash alike, because both use the same four fields.
        int iHashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.relationId == null ? 0 : this.relationId.hashCode())) * 31;
        String str2 = this.contractId;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.dataDirection;
        int iHashCode3 = iHashCode2 + (str3 == null ? 0 : str3.hashCode());
        // Long strings can overflow int arithmetic along the chain. The wrap is silent and still
        // deterministic, which is all a hash needs.
        return iHashCode3;
    }

    @Override
    public final String toString() {
        String serviceName = this.serviceName;
        String relationId = this.relationId;
        String contractId = this.contractId;
        String dataDirection = this.dataDirection;
        // A null field prints as the text "null", because StringBuilder.append of a null String
        // appends that word. The label comes from the literal below, not from the class name.
        StringBuilder buffer = new StringBuilder();
        buffer.append("MU11_02_SylevoContractInfoData(serviceName=");
        buffer.append((String) serviceName);
        buffer.append(", relationId=");
        buffer.append((String) relationId);
        buffer.append(", contractId=");
        buffer.append((String) contractId);
        buffer.append(", dataDirection=");
        buffer.append((String) dataDirection);
        buffer.append(")");
        return buffer.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument i is ignored. writeString accepts null and readString gives null back
        // for it, so null fields come through a round trip unchanged.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.serviceName);
        parcel.writeString(this.relationId);
        parcel.writeString(this.contractId);
        parcel.writeString(this.dataDirection);
    }

    /** Enum switch table for {@link Brand}. */
    public static final class BrandSwitchMap {
        /**
         * Indexed by Brand ordinal. Ordinal 0 maps to case 1, and every other ordinal keeps the
         * default 0, meaning no case.
         */
        public static final int[] BRAND_CASES;

        static {
            // Sized from Brand.values() when the class loads, so added constants lengthen the
            // table and read 0. The is[0] write below fails class initialization if Brand ever has
            // no constants.
            int[] is = new int[Brand.values().length];
            is[0] = 1;
            BRAND_CASES = is;
        }
    }

    /**
     * Customer record: a member division plus nine strings, from nameTitle through mailAddress.
     * Only these ten constructor fields are parceled, compared, hashed and printed.
     */
    public static final class CustomerInfoData implements Parcelable {

        public static final CustomerInfoCreator CREATOR;

        /**
         * Written with writeValue rather than writeString, so it must stay the first item in the
         * parcel and must be read back with readValue before any of the strings.
         */
        public MemberDivision memberDivision;

        public String nameTitle;

        public String name;

        public String nameKana;

        public String sex;

        public String birthday;

        public String postalCode;

        public String address;

        public String phoneNumber;

        public String mailAddress;

        /** The mobile and home phone numbers the screen's binding shows (the member's first and second numbers). */
        public String mobilePhone;
        /**
         * Like mobilePhone, it is filled only by direct assignment. It is not parceled, so a copy
         * rebuilt by the creator has it null.
         */
        public String homePhone;

        /**
         * Rebuilds CustomerInfoData from a parcel in the layout writeToParcel produces: one tagged
         * value, then nine strings.
         */
        public static final class CustomerInfoCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Only one value is read here. A MemberDivision result is kept as it is, a String
                // result is passed on, and any other type, including null, is handed to
                // MemberDivision.Companion.from as null.
                Object obj = parcel.readValue(MemberDivision.class.getClassLoader());
                MemberDivision memberDivision_from = obj instanceof MemberDivision ? (MemberDivision) obj : MemberDivision.Companion.from(obj instanceof String ? (String) obj : null);
                // The nine strings follow in constructor order, nameTitle through mailAddress,
                // matching the nine writeString calls in writeToParcel.
                String string = parcel.readString();
                String string2 = parcel.readString();
                String string3 = parcel.readString();
                String string4 = parcel.readString();
                String string5 = parcel.readString();
                String string6 = parcel.readString();
                String string7 = parcel.readString();
                String string8 = parcel.readString();
                String string9 = parcel.readString();
                return new CustomerInfoData(memberDivision_from, string, string2, string3, string4, string5, string6, string7, string8, string9);
            }

            @Override
            public final Object[] newArray(int i) {
                return new CustomerInfoData[i];
            }
        }

        static {
            CustomerInfoCreator customerInfoCreator = new CustomerInfoCreator();
            CREATOR = customerInfoCreator;
        }

        public CustomerInfoData() {
            // All ten fields start null; no field in this class has a non-null default.
            this(null, null, null, null, null, null, null, null, null, null);
        }

        /**
         * Primary constructor. It stores the division and strings as given, with no null checks,
         * and leaves the phone fields declared above null.
         */
        public CustomerInfoData(MemberDivision divisionVar, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
            this.memberDivision = divisionVar;
            this.nameTitle = str;
            this.name = str2;
            this.nameKana = str3;
            this.sex = str4;
            this.birthday = str5;
            this.postalCode = str6;
            this.address = str7;
            this.phoneNumber = str8;
            this.mailAddress = str9;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CustomerInfoData)) {
                return false;
            }
            CustomerInfoData customerInfoData = (CustomerInfoData) obj;
            // memberDivision is compared by identity, not by equals. Two null divisions match, and
            // a null never matches a non-null division.
            if (this.memberDivision != customerInfoData.memberDivision) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nameTitle, customerInfoData.nameTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, customerInfoData.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nameKana, customerInfoData.nameKana)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sex, customerInfoData.sex)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.birthday, customerInfoData.birthday)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.postalCode, customerInfoData.postalCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.address, customerInfoData.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneNumber, customerInfoData.phoneNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mailAddress, customerInfoData.mailAddress)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            MemberDivision divisionVar = this.memberDivision;
            int i = 0;
            // Same 31-multiplier chain over ten fields, starting from memberDivision, which adds 0
            // when null. The local i holds mailAddress's hash and stays 0 when mailAddress is
            // null.
            int iHashCode = (divisionVar == null ? 0 : divisionVar.hashCode()) * 31;
            String str = this.nameTitle;
            int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.name;
            int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.nameKana;
            int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
            String str4 = this.sex;
            int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
            String str5 = this.birthday;
            int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
            String str6 = this.postalCode;
            int iHashCode7 = (iHashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
            String str7 = this.address;
            int iHashCode8 = (iHashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
            String str8 = this.phoneNumber;
            int iHashCode9 = (iHashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
            String str9 = this.mailAddress;
            if (str9 != null) {
                i = str9.hashCode();
            }
            int iHashCode10 = iHashCode9 + i;
            return iHashCode10;
        }

        @Override
        public final String toString() {
            MemberDivision division = this.memberDivision;
            String nameTitle = this.nameTitle;
            String name = this.name;
            String nameKana = this.nameKana;
            String sex = this.sex;
            String birthday = this.birthday;
            String postalCode = this.postalCode;
            String address = this.address;
            String phoneNumber = this.phoneNumber;
            String mailAddress = this.mailAddress;
            StringBuilder buffer = new StringBuilder();
            buffer.append("CustomerInfoData(memberDivision=");
            // Goes through append(Object), which prints the division's toString, or "null" when it
            // is missing.
            buffer.append((Object) division);
            buffer.append(", nameTitle=");
            buffer.append((String) nameTitle);
            buffer.append(", name=");
            buffer.append((String) name);
            buffer.append(", nameKana=");
            buffer.append((String) nameKana);
            buffer.append(", sex=");
            buffer.append((String) sex);
            buffer.append(", birthday=");
            buffer.append((String) birthday);
            buffer.append(", postalCode=");
            buffer.append((String) postalCode);
            buffer.append(", address=");
            buffer.append((String) address);
            buffer.append(", phoneNumber=");
            buffer.append((String) phoneNumber);
            buffer.append(", mailAddress=");
            buffer.append((String) mailAddress);
            buffer.append(")");
            return buffer.toString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // writeValue records a type tag before the value, and the creator's readValue depends
            // on that tag. Moving this call from first place would misalign every string after it.
            parcel.writeValue(this.memberDivision);
            parcel.writeString(this.nameTitle);
            parcel.writeString(this.name);
            parcel.writeString(this.nameKana);
            parcel.writeString(this.sex);
            parcel.writeString(this.birthday);
            parcel.writeString(this.postalCode);
            parcel.writeString(this.address);
            parcel.writeString(this.phoneNumber);
            parcel.writeString(this.mailAddress);
        }
    }

    /**
     * Vehicle name and number pair; both may be null.
     */
    public static final class VehicleInfoData implements Parcelable {

        public static final VehicleInfoCreator CREATOR;

        public String vehicleName;

        public String vehicleNumber;

        public static final class VehicleInfoCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // vehicleName is read first, then vehicleNumber, matching the order writeToParcel
                // writes them.
                return new VehicleInfoData(parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new VehicleInfoData[i];
            }
        }

        static {
            VehicleInfoCreator vehicleInfoCreator = new VehicleInfoCreator();
            CREATOR = vehicleInfoCreator;
        }

        public VehicleInfoData() {
            // Both fields start null.
            this(null, null);
        }

        public VehicleInfoData(String str, String str2) {
            this.vehicleName = str;
            this.vehicleNumber = str2;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VehicleInfoData)) {
                return false;
            }
            VehicleInfoData vehicleInfoData = (VehicleInfoData) obj;
            if (!Intrinsics.areEqual(this.vehicleName, vehicleInfoData.vehicleName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.vehicleNumber, vehicleInfoData.vehicleNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String str = this.vehicleName;
            // For vehicleName "a" (hash 97) and a null vehicleNumber, this gives 97 * 31 + 0 =
            // 3,007. Swapping the two values gives 0 * 31 + 97 = 97, so field order affects the
            // hash.
            int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.vehicleNumber;
            return iHashCode + (str2 != null ? str2.hashCode() : 0);
        }

        @Override
        public final String toString() {
            String vehicleName = this.vehicleName;
            String vehicleNumber = this.vehicleNumber;
            // Finishes with string concatenation instead of append, but the output has the same
            // shape as the other classes: VehicleInfoData(vehicleName=x, vehicleNumber=y), with
            // nulls printed as "null".
            StringBuilder buffer = new StringBuilder();
            buffer.append("VehicleInfoData(vehicleName=");
            buffer.append((String) vehicleName);
            buffer.append(", vehicleNumber=");
            return buffer.toString() + vehicleNumber + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Two strings in fixed order; the creator must read them back the same way.
            parcel.writeString(this.vehicleName);
            parcel.writeString(this.vehicleNumber);
        }
    }

    /**
     * Basic service terms, held entirely as display strings: first contract date, contract range,
     * auto-continuation, period and paid-usage text. No enum values are stored; the enums appear
     * only in the switch tables below.
     */
    public static final class BasicServiceInfoData implements Parcelable {

        public static final BasicServiceInfoCreator CREATOR;

        public String firstContractDate;

        public String contractStartEndDate;

        public String autoContinuationType;

        public String period;

        public String usingPaid;

        /** The end date, service name and contract number the screen's binding shows. */
        public String endDate;
        /**
         * Separate from the outer class's serviceName field. Nothing in this file copies a value
         * between the two.
         */
        public String serviceName;
        /**
         * Like endDate and serviceName, it is filled only by direct assignment and is never
         * parceled, compared, hashed or printed.
         */
        public String contractNumber;

        public static final class BasicServiceInfoCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads five strings in constructor order, firstContractDate through usingPaid,
                // matching writeToParcel.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string = parcel.readString();
                String string2 = parcel.readString();
                String string3 = parcel.readString();
                String string4 = parcel.readString();
                String string5 = parcel.readString();
                return new BasicServiceInfoData(string, string2, string3, string4, string5);
            }

            @Override
            public final Object[] newArray(int i) {
                return new BasicServiceInfoData[i];
            }
        }

        /** Enum switch tables for {@link AutoContinuationType} and {@link Period}. */
        public static final class BasicServiceSwitchMaps {
            /**
             * Indexed by AutoContinuationType ordinal. Ordinals 0 and 1 map to cases 1 and 2; any
             * later ordinal reads 0.
             */
            public static final int[] AUTO_CONTINUATION_TYPE_CASES;
            /**
             * Indexed by Period ordinal. Ordinals 0 to 3 map to cases 1 to 4, and any later
             * ordinal reads 0.
             */
            public static final int[] PERIOD_CASES;

            static {
                // Sizes come from values() at class load. Building these tables needs at least two
                // AutoContinuationType constants and four Period constants; otherwise class
                // initialization throws ArrayIndexOutOfBoundsException.
                int[] is = new int[AutoContinuationType.values().length];
                is[0] = 1;
                is[1] = 2;
                AUTO_CONTINUATION_TYPE_CASES = is;
                int[] is1 = new int[Period.values().length];
                is1[0] = 1;
                is1[1] = 2;
                is1[2] = 3;
                is1[3] = 4;
                PERIOD_CASES = is1;
            }
        }

        static {
            BasicServiceInfoCreator basicServiceInfoCreator = new BasicServiceInfoCreator();
            CREATOR = basicServiceInfoCreator;
        }

        public BasicServiceInfoData() {
            // All five strings start null.
            this(null, null, null, null, null);
        }

        /**
         * Primary constructor; it leaves endDate, serviceName and contractNumber null.
         */
        public BasicServiceInfoData(String str, String str2, String str3, String str4, String str5) {
            this.firstContractDate = str;
            this.contractStartEndDate = str2;
            this.autoContinuationType = str3;
            this.period = str4;
            this.usingPaid = str5;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BasicServiceInfoData)) {
                return false;
            }
            BasicServiceInfoData basicServiceInfoData = (BasicServiceInfoData) obj;
            if (!Intrinsics.areEqual(this.firstContractDate, basicServiceInfoData.firstContractDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contractStartEndDate, basicServiceInfoData.contractStartEndDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.autoContinuationType, basicServiceInfoData.autoContinuationType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.period, basicServiceInfoData.period)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.usingPaid, basicServiceInfoData.usingPaid)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String str = this.firstContractDate;
            // firstContractDate and contractStartEndDate are folded in together in this first
            // step. Each null field adds 0 before the next multiplication by 31.
            int iHashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.contractStartEndDate == null ? 0 : this.contractStartEndDate.hashCode())) * 31;
            String str2 = this.autoContinuationType;
            int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.period;
            int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
            String str4 = this.usingPaid;
            int iHashCode4 = iHashCode3 + (str4 != null ? str4.hashCode() : 0);
            return iHashCode4;
        }

        @Override
        public final String toString() {
            String firstContractDate = this.firstContractDate;
            String contractStartEndDate = this.contractStartEndDate;
            String autoContinuationType = this.autoContinuationType;
            String period = this.period;
            String usingPaid = this.usingPaid;
            // Nulls print as "null"; the fields appear in constructor order.
            StringBuilder buffer = new StringBuilder();
            buffer.append("BasicServiceInfoData(firstContractDate=");
            buffer.append((String) firstContractDate);
            buffer.append(", contractStartEndDate=");
            buffer.append((String) contractStartEndDate);
            buffer.append(", autoContinuationType=");
            buffer.append((String) autoContinuationType);
            buffer.append(", period=");
            buffer.append((String) period);
            buffer.append(", usingPaid=");
            buffer.append((String) usingPaid);
            buffer.append(")");
            return buffer.toString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Five strings in the same order the creator reads them.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(this.firstContractDate);
            parcel.writeString(this.contractStartEndDate);
            parcel.writeString(this.autoContinuationType);
            parcel.writeString(this.period);
            parcel.writeString(this.usingPaid);
        }
    }

    /**
     * Option service row: a non-null OptionContractType plus five display strings. The type passes
     * through a parcel as its integer getValue() and is looked up again by that number.
     */
    public static final class OptionServiceInfoData implements Parcelable {

        public static final OptionServiceInfoCreator CREATOR;

        /**
         * Non-null after construction. The six-argument constructor rejects null, and both the
         * creator and the mask constructor substitute UnContract when no type is given.
         */
        public OptionContractType optionContractType;

        public String optionServiceTitle;

        public String contractStartEndDateTime;

        public String autoContinuationType;

        public String period;

        public String usingPaid;

        public static final class OptionServiceInfoCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                OptionContractType type;
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the value written by writeToParcel. Anything that is not an Integer,
                // including null, leaves num null, and the search below then finds no match.
                Object value = parcel.readValue(Integer.TYPE.getClassLoader());
                Integer num = value instanceof Integer ? (Integer) value : null;
                // values() gives a fresh array on each call, so scanning it cannot disturb the
                // enum.
                OptionContractType[] optionContractTypeArrValues = OptionContractType.values();
                // search from the last constant backwards
                int i = optionContractTypeArrValues.length - 1;
                // Scanning from the end means that if two constants share a getValue() result, the
                // later-declared one wins. When num is null, nothing matches and the loop ends at
                // i = -1 with type still null.
                while (true) {
                    // Reset on each pass, so leaving the loop through the i < 0 branch always
                    // yields null rather than a stale candidate.
                    type = null;
                    if (i < 0) {
                        break;
                    }
                    OptionContractType optionContractType = optionContractTypeArrValues[i];
                    if (num != null && optionContractType.getValue() == num.intValue()) {
                        type = optionContractType;
                        break;
                    }
                    i--;
                }
                // Missing or unknown codes become UnContract rather than an error. A number no
                // constant returns, for example, rebuilds as an UnContract row with its strings
                // intact.
                if (type == null) {
                    type = OptionContractType.UnContract;
                }
                // The five strings follow in field order, optionServiceTitle through usingPaid,
                // matching writeToParcel.
                OptionServiceInfoData mU11_02_SylevoContractInfoData = new OptionServiceInfoData(type, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                return mU11_02_SylevoContractInfoData;
            }

            @Override
            public final Object[] newArray(int i) {
                return new OptionServiceInfoData[i];
            }
        }

        /** Enum switch tables for {@link AutoContinuationType} and {@link Period}. */
        public static final class OptionServiceSwitchMaps {
            /**
             * Indexed by AutoContinuationType ordinal: ordinals 0 and 1 map to cases 1 and 2.
             */
            public static final int[] AUTO_CONTINUATION_TYPE_CASES;
            /**
             * Unlike the basic-service table, only Period ordinals 0 and 1 get cases, namely 1 and
             * 2; ordinals 2 and beyond read 0 here.
             */
            public static final int[] PERIOD_CASES;

            static {
                int[] is = new int[AutoContinuationType.values().length];
                is[0] = 1;
                is[1] = 2;
                AUTO_CONTINUATION_TYPE_CASES = is;
                int[] is1 = new int[Period.values().length];
                is1[0] = 1;
                is1[1] = 2;
                PERIOD_CASES = is1;
            }
        }

        static {
            OptionServiceInfoCreator option_service_infoCreator = new OptionServiceInfoCreator();
            CREATOR = option_service_infoCreator;
        }

        public OptionServiceInfoData() {
            // Mask 63 is binary 111111. Bits 1 and 2 are set, so the type becomes UnContract and
            // the title null.
            this(null, null, 63);
        }

        public OptionServiceInfoData(OptionContractType optionContractType, String str, int i) {
            // Bit 1 of i replaces optionContractType with UnContract, and bit 2 replaces str with
            // null; the four later strings are always null. For example, i = 2 with type T and
            // title "x" gives (T, null, null, null, null, null), while i = 1 with a null type
            // still passes the check below.
            this((i & 1) != 0 ? OptionContractType.UnContract : optionContractType, (i & 2) != 0 ? null : str, null, null, null, null);
        }

        public OptionServiceInfoData(OptionContractType optionContractType, String str, String str2, String str3, String str4, String str5) {
            // Throws at once if the type is null. This check is what lets hashCode call
            // optionContractType.hashCode() without a null test.
            Intrinsics.checkNotNullParameter(optionContractType, "optionContractType");
            this.optionContractType = optionContractType;
            this.optionServiceTitle = str;
            this.contractStartEndDateTime = str2;
            this.autoContinuationType = str3;
            this.period = str4;
            this.usingPaid = str5;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OptionServiceInfoData)) {
                return false;
            }
            OptionServiceInfoData optionServiceInfoData = (OptionServiceInfoData) obj;
            // The type is compared by identity, which is exact for enum constants.
            if (this.optionContractType != optionServiceInfoData.optionContractType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.optionServiceTitle, optionServiceInfoData.optionServiceTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contractStartEndDateTime, optionServiceInfoData.contractStartEndDateTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.autoContinuationType, optionServiceInfoData.autoContinuationType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.period, optionServiceInfoData.period)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.usingPaid, optionServiceInfoData.usingPaid)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // An enum's hashCode is its identity hash, so the result can differ between process
            // runs. It stays consistent with equals within one run.
            int iHashCode = this.optionContractType.hashCode() * 31;
            String str = this.optionServiceTitle;
            int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.contractStartEndDateTime;
            int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.autoContinuationType;
            int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
            String str4 = this.period;
            int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
            String str5 = this.usingPaid;
            int iHashCode6 = iHashCode5 + (str5 != null ? str5.hashCode() : 0);
            return iHashCode6;
        }

        @Override
        public final String toString() {
            OptionContractType contractType = this.optionContractType;
            String serviceTitle = this.optionServiceTitle;
            String startEndDateTime = this.contractStartEndDateTime;
            String autoContinuationType = this.autoContinuationType;
            String period = this.period;
            String usingPaid = this.usingPaid;
            StringBuilder buffer = new StringBuilder();
            buffer.append("OptionServiceInfoData(optionContractType=");
            // Prints the constant through append(Object), using its toString.
            buffer.append((Object) contractType);
            buffer.append(", optionServiceTitle=");
            buffer.append((String) serviceTitle);
            buffer.append(", contractStartEndDateTime=");
            buffer.append((String) startEndDateTime);
            buffer.append(", autoContinuationType=");
            buffer.append((String) autoContinuationType);
            buffer.append(", period=");
            buffer.append((String) period);
            buffer.append(", usingPaid=");
            buffer.append((String) usingPaid);
            buffer.append(")");
            return buffer.toString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Only the getValue() number is written, not the constant itself. The creator must map
            // it back, and an unmatched number returns as UnContract.
            parcel.writeValue(Integer.valueOf(this.optionContractType.getValue()));
            parcel.writeString(this.optionServiceTitle);
            parcel.writeString(this.contractStartEndDateTime);
            parcel.writeString(this.autoContinuationType);
            parcel.writeString(this.period);
            parcel.writeString(this.usingPaid);
        }
    }

    /**
     * Support contact record with six parceled strings: mobile, home and spare phones, and three
     * mail fields.
     */
    public static final class SupportAddressInfoData implements Parcelable {

        public static final SupportAddressInfoCreator CREATOR;

        public String mobilePhone;

        public String homePhone;

        public String sparePhone;

        public String mobilePhoneMail;

        public String sparePhoneMail;

        public String sparePhoneMail2;

        /** The support desk's rows the screen's binding shows. */
        public String postalCode;
        /**
         * Like postalCode, it is filled only by direct assignment. No constructor parameter sets
         * it, and the creator leaves it null.
         */
        public String receptionHours;
        public String address;
        public String phoneNumber;
        public String note;
        /**
         * Like the other support-desk fields above, name is not parceled, compared, hashed or
         * printed.
         */
        public String name;

        public static final class SupportAddressInfoCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Throws at once if the parcel is null, before any string is read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String string = parcel.readString();
                String string2 = parcel.readString();
                String string3 = parcel.readString();
                String string4 = parcel.readString();
                String string5 = parcel.readString();
                // The sixth read sits inside the argument list, after the five above. Java's
                // left-to-right evaluation keeps it last, still matching writeToParcel.
                return new SupportAddressInfoData(string, string2, string3, string4, string5, parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new SupportAddressInfoData[i];
            }
        }

        static {
            SupportAddressInfoCreator supportAddressInfoCreator = new SupportAddressInfoCreator();
            CREATOR = supportAddressInfoCreator;
        }

        public SupportAddressInfoData() {
            // All six parceled strings start null.
            this(null, null, null, null, null, null);
        }

        public SupportAddressInfoData(String str, String str2, String str3, String str4, String str5, String str6) {
            this.mobilePhone = str;
            this.homePhone = str2;
            this.sparePhone = str3;
            this.mobilePhoneMail = str4;
            this.sparePhoneMail = str5;
            this.sparePhoneMail2 = str6;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SupportAddressInfoData)) {
                return false;
            }
            SupportAddressInfoData supportAddressInfoData = (SupportAddressInfoData) obj;
            if (!Intrinsics.areEqual(this.mobilePhone, supportAddressInfoData.mobilePhone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.homePhone, supportAddressInfoData.homePhone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sparePhone, supportAddressInfoData.sparePhone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mobilePhoneMail, supportAddressInfoData.mobilePhoneMail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sparePhoneMail, supportAddressInfoData.sparePhoneMail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sparePhoneMail2, supportAddressInfoData.sparePhoneMail2)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String str = this.mobilePhone;
            // mobilePhone and homePhone are folded in together in the first step. The chain then
            // continues by 31 per field, with null counting as 0.
            int iHashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.homePhone == null ? 0 : this.homePhone.hashCode())) * 31;
            String str2 = this.sparePhone;
            int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.mobilePhoneMail;
            int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
            String str4 = this.sparePhoneMail;
            int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
            String str5 = this.sparePhoneMail2;
            int iHashCode5 = iHashCode4 + (str5 != null ? str5.hashCode() : 0);
            return iHashCode5;
        }

        @Override
        public final String toString() {
            String mobilePhone = this.mobilePhone;
            String homePhone = this.homePhone;
            String sparePhone = this.sparePhone;
            String mobilePhoneMail = this.mobilePhoneMail;
            String sparePhoneMail = this.sparePhoneMail;
            String sparePhoneMail2 = this.sparePhoneMail2;
            // Prints the six parceled fields in constructor order, with nulls as "null".
            StringBuilder buffer = new StringBuilder();
            buffer.append("SupportAddressInfoData(mobilePhone=");
            buffer.append((String) mobilePhone);
            buffer.append(", homePhone=");
            buffer.append((String) homePhone);
            buffer.append(", sparePhone=");
            buffer.append((String) sparePhone);
            buffer.append(", mobilePhoneMail=");
            buffer.append((String) mobilePhoneMail);
            buffer.append(", sparePhoneMail=");
            buffer.append((String) sparePhoneMail);
            buffer.append(", sparePhoneMail2=");
            buffer.append((String) sparePhoneMail2);
            buffer.append(")");
            return buffer.toString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Six strings in constructor order; the creator reads them back in the same sequence.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(this.mobilePhone);
            parcel.writeString(this.homePhone);
            parcel.writeString(this.sparePhone);
            parcel.writeString(this.mobilePhoneMail);
            parcel.writeString(this.sparePhoneMail);
            parcel.writeString(this.sparePhoneMail2);
        }
    }
}
