/*
 * Holds an amount entry as the raw text the user typed. It checks that text against a numeric
 * range and a two-decimal format, and carries it across Android parcels. validate returns "" for
 * an accepted value and a fixed message otherwise, so callers can test the result for emptiness.
 * equals and hashCode both depend on raw alone, and two null values count as equal.
 */
package elvaren;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import java.util.regex.Pattern;

import jp.co.melneren.mytoyotaplus.util.MessageId;

import logging.AppLogger;
import kotlin.text.StringsKt;

public final class AmountData implements Parcelable
{
    /**
     * Parcelable requires this static CREATOR, which rebuilds the object from the single string
     * that writeToParcel writes.
     */
    public static final AmountDataCreator CREATOR = new AmountDataCreator();
    
    /**
     * Mutable and nullable; validate rejects a null raw.
     */
    public String raw;
    
    public AmountData() {
        this(null);
    }
    
    public AmountData(String raw) {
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
        if (!(o instanceof AmountData)) {
            return false;
        }
        final AmountData amountData = (AmountData)o;
        return Objects.equals(this.raw, amountData.raw);
    }
    
    @Override
    public final int hashCode() {
        final String raw = this.raw;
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
     * Returns an empty string when the amount is valid, otherwise the error text.
     */
    public final String validate() {
        final AppLogger.Logger logger = AppLogger.errorLogger;
        final String message = "MU16_03_AmountData::isValid raw:[" + this.raw + "]";
        boolean valid = false;
        logger.log(message);
        try {
            final String raw = this.raw;
            if (raw != null) {
                final Double parse = StringsKt.toDoubleOrNull(raw);
                if (parse != null) {
                    final double doubleValue = parse;
                    // Zero and negative values are rejected, while 10.0 itself is accepted.
                    if (0.0 < doubleValue && doubleValue <= 10.0) {
                        // The pattern is applied to the parsed double's string, not to raw. For
                        // example, "3" becomes "3.0" and passes, and "03.10" becomes "3.1" and
                        // passes. "3.141" stays "3.141" and fails on its third decimal, and
                        // "0.001" fails the same way.
                        final Pattern pattern = Pattern.compile("^[0-9]{1,2}\\.[0-9]{1,2}$");
                        if (pattern.matcher(String.valueOf(doubleValue)).matches()) {
                            valid = true;
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            // input that cannot be checked counts as invalid
        }
        if (valid) {
            return "";
        }
        final MessageId messageId = MessageId.V00011;
        return "0.01\u3088\u308a\u5927\u304d\u304f\u300110.0\u4ee5\u4e0b\u306e\u5024(\u5c0f\u6570\u70b9\u4ee5\u4e0b2\u6841\u307e\u3067\u53ef)\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002";
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, final int n) {
        // Only raw is written, and CREATOR reads it back with readString, so the two must stay in
        // step.
        parcel.writeString(this.raw);
    }
    
    @Override
    public final String toString() {
        return "MU16_03_AmountData(raw=" + this.raw + ')';
    }
    
    public static final class AmountDataCreator implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            return new AmountData(parcel.readString());
        }
        
        @Override
        public final Object[] newArray(final int n) {
            return new AmountData[n];
        }
    }
}
