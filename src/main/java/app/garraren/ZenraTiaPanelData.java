/*
 * Parcelable value object for a panel with four optional parts, each paired with a display flag: a
 * cruising range with its label, a mileage with its label, an image held as an Integer, and a
 * charge remaining amount. The full constructor sets every field, and the no-argument constructor
 * makes all flags false and all values null. ZenraTiaPanelDataCreator rebuilds an instance from a
 * Parcel by reading the fields in exactly the order writeToParcel wrote them. equals and hashCode
 * use all ten fields and treat two null values as equal.
 */
package app.garraren;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZenraTiaPanelData implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR when unparcelling, so it must stay
     * public, static and named CREATOR.
     */
    public static final ZenraTiaPanelData.ZenraTiaPanelDataCreator CREATOR =
            new ZenraTiaPanelData.ZenraTiaPanelDataCreator();
    /**
     * Every field is public and mutable, and equals and hashCode depend on all of them, so
     * changing an instance held in a hashed collection breaks lookups.
     */
    public boolean displayCruisingRange;
    public String drivingCruisingRangeLabel;
    public String drivingCruisingRange;
    public boolean displayMileage;
    public String drivingMileageLabel;
    public String drivingMileage;
    public boolean displayImage;
    public Integer drivingImage;
    public boolean displayChargeRemainingAmount;
    public String chargeRemainingAmount;

    @Override
    public String toString() {
        boolean displayCruisingRange = this.displayCruisingRange;
        String drivingCruisingRangeLabel = this.drivingCruisingRangeLabel;
        String drivingCruisingRange = this.drivingCruisingRange;
        boolean displayMileage = this.displayMileage;
        String drivingMileageLabel = this.drivingMileageLabel;
        String drivingMileage = this.drivingMileage;
        boolean displayImage = this.displayImage;
        Integer drivingImage = this.drivingImage;
        boolean displayChargeRemainingAmount = this.displayChargeRemainingAmount;
        String chargeRemainingAmount = this.chargeRemainingAmount;
        return "MU00_01_71_DrivingMonitorPanelData(displayCruisingRange=" + displayCruisingRange + ", drivingCruisingRangeLabel=" + drivingCruisingRangeLabel + ", drivingCruisingRange=" + drivingCruisingRange + ", displayMileage=" + displayMileage + ", drivingMileageLabel=" + drivingMileageLabel + ", drivingMileage=" + drivingMileage + ", displayImage=" + displayImage + ", drivingImage=" + drivingImage + ", displayChargeRemainingAmount=" + displayChargeRemainingAmount + ", chargeRemainingAmount=" + chargeRemainingAmount + ")";
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash, with 0 for null or false and 1 for true, then multiplies
        // by 31, wrapping on int overflow. With every field false or null the result is 0. With
        // only displayChargeRemainingAmount true it is (0 + 1) * 31 + 0 = 31. With only
        // chargeRemainingAmount set to "a" it is 97, the String hash of "a".
        int result = (this.displayCruisingRange ? 1 : 0) * 31;
        String text = this.drivingCruisingRangeLabel;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.drivingCruisingRange;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        result = (result + (this.displayMileage ? 1 : 0)) * 31;
        text = this.drivingMileageLabel;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.drivingMileage;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        result = (result + (this.displayImage ? 1 : 0)) * 31;
        Integer image = this.drivingImage;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        result = (result + (this.displayChargeRemainingAmount ? 1 : 0)) * 31;
        text = this.chargeRemainingAmount;
        return result + (text == null ? 0 : text.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ZenraTiaPanelData) {
                ZenraTiaPanelData data = (ZenraTiaPanelData) other;
                // Fields are compared in declaration order and the check stops at the first
                // difference; Intrinsics.areEqual treats two null strings or two null images as
                // equal.
                if (this.displayCruisingRange == data.displayCruisingRange && Intrinsics.areEqual(this.drivingCruisingRangeLabel, data.drivingCruisingRangeLabel) && Intrinsics.areEqual(this.drivingCruisingRange, data.drivingCruisingRange) && this.displayMileage == data.displayMileage && Intrinsics.areEqual(this.drivingMileageLabel, data.drivingMileageLabel) && Intrinsics.areEqual(this.drivingMileage, data.drivingMileage) && this.displayImage == data.displayImage && Intrinsics.areEqual(this.drivingImage, data.drivingImage) && this.displayChargeRemainingAmount == data.displayChargeRemainingAmount && Intrinsics.areEqual(this.chargeRemainingAmount, data.chargeRemainingAmount)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        // Each boolean is written as one byte, 1 or 0, and is read back as true for any nonzero
        // byte.
        byte value = this.displayCruisingRange ? (byte) 1 : (byte) 0;
        dest.writeByte(value);
        dest.writeString(this.drivingCruisingRangeLabel);
        dest.writeString(this.drivingCruisingRange);
        byte valueDisplayMileage = this.displayMileage ? (byte) 1 : (byte) 0;
        dest.writeByte(valueDisplayMileage);
        dest.writeString(this.drivingMileageLabel);
        dest.writeString(this.drivingMileage);
        byte valueDisplayImage = this.displayImage ? (byte) 1 : (byte) 0;
        dest.writeByte(valueDisplayImage);
        // Unlike writeInt, writeValue records a type tag and accepts null, so a missing image
        // comes back as null after the round trip.
        dest.writeValue(this.drivingImage);
        byte valueDisplayChargeRemainingAmount = this.displayChargeRemainingAmount ? (byte) 1 : (byte) 0;
        dest.writeByte(valueDisplayChargeRemainingAmount);
        dest.writeString(this.chargeRemainingAmount);
    }

    public ZenraTiaPanelData(boolean displayCruisingRange, String drivingCruisingRangeLabel, String drivingCruisingRange, boolean displayMileage, String drivingMileageLabel, String drivingMileage, boolean displayImage, Integer drivingImage, boolean displayChargeRemainingAmount, String chargeRemainingAmount) {
        super();
        this.displayCruisingRange = displayCruisingRange;
        this.drivingCruisingRangeLabel = drivingCruisingRangeLabel;
        this.drivingCruisingRange = drivingCruisingRange;
        this.displayMileage = displayMileage;
        this.drivingMileageLabel = drivingMileageLabel;
        this.drivingMileage = drivingMileage;
        this.displayImage = displayImage;
        this.drivingImage = drivingImage;
        this.displayChargeRemainingAmount = displayChargeRemainingAmount;
        this.chargeRemainingAmount = chargeRemainingAmount;
    }

    // Default-argument constructor: the arguments are ignored and every value is the default.
    public ZenraTiaPanelData(boolean displayCruisingRange, String drivingCruisingRangeLabel, String drivingCruisingRange, boolean displayMileage, String drivingMileageLabel, String drivingMileage, boolean displayImage, Integer drivingImage, boolean displayChargeRemainingAmount, String chargeRemainingAmount, int mask, DefaultConstructorMarker marker) {
        this(false, null, null, false, null, null, false, null, false, null);
    }

    public ZenraTiaPanelData() {
        // This goes through the default-argument constructor, so every flag is false and every
        // value is null.
        this(false, null, null, false, null, null, false, null, false, null, 1023, null);
    }

    public static final class ZenraTiaPanelDataCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Object value;
            // The reads must follow the write order exactly (byte, two strings, byte, two strings,
            // byte, value, byte, string), or the fields shift into each other.
            // int.class.getClassLoader() is null, which is enough to read back an Integer, and any
            // value that is not an Integer becomes null.
            ZenraTiaPanelData data = new ZenraTiaPanelData(parcel.readByte() != 0, parcel.readString(), parcel.readString(), parcel.readByte() != 0, parcel.readString(), parcel.readString(), parcel.readByte() != 0, (value = parcel.readValue(int.class.getClassLoader())) instanceof Integer ? (Integer) value : null, parcel.readByte() != 0, parcel.readString());
            return data;
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ZenraTiaPanelData[size];
        }
    }
}
