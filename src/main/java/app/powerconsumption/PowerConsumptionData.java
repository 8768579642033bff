/*
 * Wraps one raw text value entered by the user and checks that it is a number above 0 and below
 * 10,000 with one decimal digit. A valid value gives an empty string; otherwise the result is a
 * fixed message asking for such a value. The type is Parcelable, writing and reading only raw, and
 * equality and hashing also depend on raw alone.
 */
package app.powerconsumption;

import android.os.Parcel;
import android.os.Parcelable;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

import jp.co.melneren.mytoyotaplus.util.MessageId;

import kotlin.text.StringsKt;

public final class PowerConsumptionData implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final PowerConsumptionDataCreator CREATOR = new PowerConsumptionDataCreator();
    public String raw;

    public PowerConsumptionData() {
        this(null);
    }

    public PowerConsumptionData(String raw) {
        this.raw = raw;
    }

    /**
     * A null raw, text that is not a number, or any exception inside the try leaves result false
     * and yields the message.
     */
    public final String getValidationMessage() {
        AppLogger.Companion.debug("MU17_01_PowerConsumptionData::isValid raw:[" + this.raw + "]");
        boolean result = false;
        try {
            String str = this.raw;
            if (str != null) {
                Double validateVal = StringsKt.toDoubleOrNull(str);
                if (validateVal != null) {
                    double it = validateVal;
                    if (0.0d < it && it < 10000.0d) {
                        // up to four integer digits and exactly one decimal digit
                        Pattern pattern = Pattern.compile("^[0-9]{1,4}\\.[0-9]$");
                        // The pattern is matched against the parsed double, not raw. Input "5"
                        // becomes "5.0" and passes, "0012.3" becomes "12.3" and passes, "5.25"
                        // fails, and 0.0001 prints as "1.0E-4" and fails.
                        String input = String.valueOf(it);
                        if (pattern.matcher(input).matches()) {
                            result = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // An empty string is the value that means valid.
        if (result) {
            return "";
        }
        MessageId messageId = MessageId.V00015;
        return "0より大きく10,000未満の値を入力してください。";
    }

    @Override
    public final String toString() {
        return "MU17_01_PowerConsumptionData(raw=" + this.raw + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PowerConsumptionData)) {
            return false;
        }
        PowerConsumptionData powerConsumptionData = (PowerConsumptionData) other;
        return Intrinsics.areEqual(this.raw, powerConsumptionData.raw);
    }

    @Override
    public final int hashCode() {
        String str = this.raw;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int parcel_flags) {
        // Only raw is written, and createFromParcel reads back that single string.
        dest.writeString(this.raw);
    }

    public static final class PowerConsumptionDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PowerConsumptionData(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PowerConsumptionData[size];
        }
    }
}
