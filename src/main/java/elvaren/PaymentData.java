/*
 * Holds a payment entry as a nullable integer, checks it against a fixed range and carries it
 * through a Parcel. validate logs the raw value, then returns "" for an accepted amount or a fixed
 * message otherwise. equals and hashCode depend on raw alone.
 */
package elvaren;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.util.MessageId;

import logging.AppLogger;

public final class PaymentData implements Parcelable
{
    public static final PaymentDataCreator CREATOR = new PaymentDataCreator();
    
    /**
     * Mutable and nullable; validate never accepts a null raw.
     */
    public Integer raw;
    
    public PaymentData() {
        this(null);
    }
    
    public PaymentData(final Integer raw) {
        this.raw = raw;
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
        if (!(o instanceof PaymentData)) {
            return false;
        }
        final PaymentData paymentData = (PaymentData)o;
        return Objects.equals(this.raw, paymentData.raw);
    }
    
    @Override
    public final int hashCode() {
        final Integer raw = this.raw;
        int hashCode;
        if (raw == null) {
            hashCode = 0;
        }
        else {
            hashCode = raw.hashCode();
        }
        return hashCode;
    }
    
    /**
     * Returns an empty string when the payment is valid, otherwise the error text.
     */
    public final String validate() {
        // Logging happens before the check, so every call is recorded, including calls with a null
        // raw.
        final AppLogger.Logger logger = AppLogger.errorLogger;
        final String message = "MU16_03_PaymentData::isValid raw:[" + this.raw + "]";
        boolean valid = false;
        logger.log(message);
        final Integer raw = this.raw;
        if (raw != null) {
            final int intValue = raw;
            // The lower bound is inclusive and the upper bound exclusive. For example, 0 and
            // 99,999 pass, while -1 and 100,000 get the message.
            if (intValue >= 0 && intValue < 100000) {
                valid = true;
            }
        }
        if (valid) {
            return "";
        }
        final MessageId messageId = MessageId.V00012;
        return "0\u4ee5\u4e0a\u3001100,000\u672a\u6e80\u306e\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, final int n) {
        // writeValue keeps a null raw distinct from zero, and readValue in the creator restores it
        // as null.
        parcel.writeValue((Object)this.raw);
    }
    
    @Override
    public final String toString() {
        return "MU16_03_PaymentData(raw=" + this.raw + ')';
    }
    
    public static final class PaymentDataCreator implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            // Anything other than an Integer, including a stored null, becomes a null raw. The
            // restored object then fails validate just like one that was never filled in.
            final Object value = parcel.readValue(Integer.TYPE.getClassLoader());
            Integer n;
            if (value instanceof Integer) {
                n = (Integer)value;
            }
            else {
                n = null;
            }
            return new PaymentData(n);
        }
        
        @Override
        public final Object[] newArray(final int n) {
            return new PaymentData[n];
        }
    }
}
