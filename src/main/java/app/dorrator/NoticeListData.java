/*
 * Represents one notice row and carries it between Android components as a Parcelable. The raw
 * date (yyyyMMdd) and time (HHmmss) strings are kept as given. Only the constructor that takes a
 * Fragment builds the display string dateTime: it reformats both values with patterns read from
 * that fragment's resources and falls back to an empty-format resource string. dateTime is not
 * written to the parcel and takes no part in equals, hashCode or toString, so a copy read back
 * from a parcel has it null.
 */
package app.dorrator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import logging.AppLogger;
import app.memory.MessageFormatter;
import kotlin.text.StringsKt;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeListData implements Parcelable {
    public String date;
    public String dateTime;
    public String mailId;
    public boolean readFlag;
    public String text;
    public String time;
    public String title;
    /**
     * The Parcelable framework looks up this static CREATOR field to rebuild instances.
     */
    public static final NoticeListDataCreator CREATOR = new NoticeListDataCreator();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public NoticeListData() {
        this(null, null, null, null, null, false);
    }

    public NoticeListData(String mailId, String title, String date, String time, String text, boolean readFlag) {
        this.mailId = mailId;
        this.title = title;
        this.date = date;
        this.time = time;
        this.text = text;
        this.readFlag = readFlag;
    }

    public NoticeListData(Fragment fragment, String mailId, String title, String date, String time, String text, boolean readFlag) {
        this(mailId, title, date, time, text, readFlag);
        // The null check comes after the fields are assigned because the delegating constructor
        // call has to run first.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        String string;
        try {
            String strFormatDate = formatDate(fragment);
            String strFormatTime = formatTime(fragment);
            AppLogger.ErrorLogger.debug("dateTimeFormatter " + strFormatDate + " " + strFormatTime);
            // Both parts must be non-null and non-blank. For example, a valid date with a null
            // time yields the empty-format string rather than a date alone.
            if (strFormatDate != null && !StringsKt.isBlank(strFormatDate) && strFormatTime != null && !StringsKt.isBlank(strFormatTime)) {
                string = strFormatDate + " " + strFormatTime;
            } else {
                string = fragment.getString(R.string.date_time_format_empty);
            }
            Intrinsics.checkNotNullExpressionValue(string, "{\n            val format…\"\n            }\n        }");
        } catch (Throwable th) {
            AppLogger.ErrorLogger.error("dateTimeFormatter " + th + " $");
            string = fragment.getString(R.string.date_time_format_empty);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            Timber.e(\"…e_format_empty)\n        }");
        }
        this.dateTime = string;
    }

    public String toString() {
        return "MU13_13_NoticeListData(mailId=" + this.mailId + ", title=" + this.title + ", date=" + this.date + ", time=" + this.time + ", text=" + this.text + ", readFlag=" + this.readFlag + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoticeListData)) {
            return false;
        }
        NoticeListData data = (NoticeListData) other;
        if (!Intrinsics.areEqual(this.mailId, data.mailId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, data.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, data.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, data.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, data.text)) {
            return false;
        }
        return this.readFlag == data.readFlag;
    }

    @Override
    public int hashCode() {
        String mailId = this.mailId;
        // Each step adds the next field's hash, with null counting as 0, then multiplies by 31.
        // For example, all five strings null and readFlag true give 0 at every step and a final
        // result of 1.
        int result = (mailId == null ? 0 : mailId.hashCode()) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String date = this.date;
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        String time = this.time;
        result = (result + (time == null ? 0 : time.hashCode())) * 31;
        String text = this.text;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        return result + (this.readFlag ? 1 : 0);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Fields are written in the order createFromParcel reads them; changing one order without
        // the other shifts every value.
        parcel.writeString(this.mailId);
        parcel.writeString(this.title);
        parcel.writeString(this.date);
        parcel.writeString(this.time);
        parcel.writeString(this.text);
        // readFlag is stored inverted: 1 means unread
        parcel.writeByte(!this.readFlag ? (byte) 1 : (byte) 0);
    }

    public static final class NoticeListDataCreator implements Parcelable.Creator<NoticeListData> {
        @Override // android.os.Parcelable.Creator
        public NoticeListData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The byte read last decodes readFlag: any value other than 1 gives true.
            return new NoticeListData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readByte() != 1);
        }

        @Override // android.os.Parcelable.Creator
        public NoticeListData[] newArray(int size) {
            return new NoticeListData[size];
        }
    }

    /**
     * Parses date with the fixed pattern yyyyMMdd and reformats it with the date_format resource
     * pattern. Returns null when date is null or when parsing or formatting throws, after logging
     * the error.
     */
    public final String formatDate(Fragment fragment) {
        Date date;
        AppLogger.ErrorLogger.debug(MessageFormatter.format("dateFormatter date:", this.date));
        try {
            String str = this.date;
            String strFormat = null;
            if (str == null) {
                date = null;
            } else {
                // A new SimpleDateFormat per call avoids sharing that class, which is not
                // thread-safe, across calls.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.JAPANESE);
                date = simpleDateFormat.parse(str);
            }
            if (date != null) {
                strFormat = new SimpleDateFormat(fragment.getString(R.string.date_format), Locale.JAPANESE).format(date);
            }
            return strFormat;
        } catch (Throwable th) {
            AppLogger.ErrorLogger.error("dateFormatter " + this.date + " " + th);
            return null;
        }
    }

    /**
     * Same steps as formatDate, applied to time with the input pattern HHmmss and the time_format
     * resource as output.
     */
    public final String formatTime(Fragment fragment) {
        Date date;
        AppLogger.ErrorLogger.debug(MessageFormatter.format("time:", this.time));
        try {
            String str = this.time;
            String strFormat = null;
            if (str == null) {
                date = null;
            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HHmmss", Locale.JAPANESE);
                date = simpleDateFormat.parse(str);
            }
            if (date != null) {
                strFormat = new SimpleDateFormat(fragment.getString(R.string.time_format), Locale.JAPANESE).format(date);
            }
            return strFormat;
        } catch (Throwable th) {
            AppLogger.ErrorLogger.error("timeFormatter " + this.time + " " + th);
            return null;
        }
    }
}
