/*
 * Holds an odometer entry together with the last registered reading, and checks the entry against
 * both. validate returns "" when the value is in range and exceeds latestOdo, and one of two fixed
 * messages otherwise. Both fields travel through a Parcel in a fixed order, and both take part in
 * equals and hashCode.
 */
package elvaren;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.util.MessageId;

public final class OdoData implements Parcelable
{
    public static final OdoDataCreator CREATOR = new OdoDataCreator();
    
    /**
     * Fixed at construction. A null value means there is no earlier reading to compare against, so
     * only the range check applies.
     */
    public final Integer latestOdo;
    /**
     * The user's value, mutable and nullable; validate rejects a null raw with the range message.
     */
    public Integer raw;
    
    public OdoData() {
        this(null, null);
    }
    
    public OdoData(final Integer raw, final Integer latestOdo) {
        this.raw = raw;
        this.latestOdo = latestOdo;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OdoData)) {
            return false;
        }
        final OdoData odoData = (OdoData)o;
        if (!Objects.equals(this.raw, odoData.raw)) {
            return false;
        }
        if (!Objects.equals(this.latestOdo, odoData.latestOdo)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final Integer raw = this.raw;
        int hashCode = 0;
        int hashCode2;
        if (raw == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = raw.hashCode();
        }
        final Integer latestOdo = this.latestOdo;
        if (latestOdo != null) {
            hashCode = latestOdo.hashCode();
        }
        // Combines the two fields as 31 * hash(raw) + hash(latestOdo), with null counting as 0.
        // For example, raw 5 and latestOdo 2 give 5 * 31 + 2 = 157.
        return hashCode2 * 31 + hashCode;
    }
    
    /**
     * Returns an empty string when the odometer value is valid, otherwise the error text.
     */
    public final String validate() {
        final Integer raw = this.raw;
        final String rangeError = "0\u3088\u308a\u5927\u304d\u304f\u30011,000,000\u4ee5\u4e0b\u306e\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
        if (raw != null) {
            final int intValue = raw;
            // Accepts 1 through 1,000,000 inclusive. Zero, negatives and 1,000,001 fall through to
            // the range message below.
            if (1 <= intValue && intValue < 1000001) {
                final Integer latestOdo = this.latestOdo;
                // must be greater than the previously registered value
                if (latestOdo != null && latestOdo >= intValue) {
                    // An equal value also fails here. With latestOdo 5000, raw 5000 gets this
                    // message, while raw 5001 returns "".
                    final MessageId messageId = MessageId.V00014;
                    return "\u524d\u56de\u767b\u9332\u3057\u305fODO\u5024\u3088\u308a\u5927\u304d\u3044\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
                }
                return "";
            }
        }
        final MessageId messageId = MessageId.V00013;
        return rangeError;
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, final int n) {
        // raw is written before latestOdo, and createFromParcel reads them in the same order.
        // Swapping the order on either side would exchange the two values.
        parcel.writeValue((Object)this.raw);
        parcel.writeValue((Object)this.latestOdo);
    }
    
    @Override
    public final String toString() {
        return "MU16_03_OdoData(raw=" + this.raw + ", latestOdo=" + this.latestOdo + ')';
    }
    
    public static final class OdoDataCreator implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            // readValue returns null for a written null. The instanceof test maps that null, or
            // any non-Integer value, to a null field.
            final Object value = parcel.readValue(Integer.TYPE.getClassLoader());
            Integer i = null;
            Integer n;
            if (value instanceof Integer) {
                n = (Integer)value;
            }
            else {
                n = null;
            }
            final Object value2 = parcel.readValue(Integer.TYPE.getClassLoader());
            if (value2 instanceof Integer) {
                i = (Integer)value2;
            }
            return new OdoData(n, i);
        }
        
        @Override
        public final Object[] newArray(final int n) {
            return new OdoData[n];
        }
    }
}
